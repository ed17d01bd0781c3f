/*
 * Realm data access for Exhibitor records, with every query and write inherited from BaseDAO;
 * getInstance returns the stored or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Exhibitor;

public class ExhibitorDAO extends BaseDAO<Exhibitor> {

    private static ExhibitorDAO instance;

    protected ExhibitorDAO() {
        super(Exhibitor.class);
    }

    public static ExhibitorDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ExhibitorDAO();
        }
    }

}
