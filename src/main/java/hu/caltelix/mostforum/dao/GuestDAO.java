/*
 * Realm data access for Guest records; queries and writes come from BaseDAO, and each getInstance
 * call without a stored instance constructs a DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Guest;

public class GuestDAO extends BaseDAO<Guest> {

    private static GuestDAO instance;

    protected GuestDAO() {
        super(Guest.class);
    }

    public static GuestDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new GuestDAO();
        }
    }

}
