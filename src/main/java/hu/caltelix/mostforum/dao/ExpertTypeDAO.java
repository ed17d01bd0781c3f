/*
 * Realm data access for ExpertType records, bound to that model class; all behaviour is inherited
 * from BaseDAO, and getInstance returns the stored or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.ExpertType;

public class ExpertTypeDAO extends BaseDAO<ExpertType> {

    private static ExpertTypeDAO instance;

    protected ExpertTypeDAO() {
        super(ExpertType.class);
    }

    public static ExpertTypeDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ExpertTypeDAO();
        }
    }

}
