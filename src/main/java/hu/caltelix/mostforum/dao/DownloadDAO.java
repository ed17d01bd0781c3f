/*
 * Realm data access for Download records; BaseDAO.createList and replaceList empty this table
 * whenever a Program-named model other than ProgramsExpert is saved.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Download;

public class DownloadDAO extends BaseDAO<Download> {

    private static DownloadDAO instance;

    protected DownloadDAO() {
        super(Download.class);
    }

    public static DownloadDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new DownloadDAO();
        }
    }
}
