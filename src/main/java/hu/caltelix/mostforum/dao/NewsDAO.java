/*
 * Realm data access for News records; queries and writes come from BaseDAO, and getInstance
 * returns the stored or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.News;

public class NewsDAO extends BaseDAO<News> {

    private static NewsDAO instance;

    protected NewsDAO() {
        super(News.class);
    }

    public static NewsDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new NewsDAO();
        }
    }

}
