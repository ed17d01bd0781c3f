/*
 * Realm data access for Rfid records, bound to the Rfid model class, with behaviour inherited from
 * BaseDAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Rfid;

public class RfidDAO extends BaseDAO<Rfid> {

    private static RfidDAO instance;

    protected RfidDAO() {
        super(Rfid.class);
    }

    public static RfidDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new RfidDAO();
        }
    }

}
