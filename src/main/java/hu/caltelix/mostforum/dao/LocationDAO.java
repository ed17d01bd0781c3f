/*
 * Realm data access for Location records, bound to the Location model class, with every query and
 * write inherited from BaseDAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Location;

public class LocationDAO extends BaseDAO<Location> {

    private static LocationDAO instance;

    protected LocationDAO() {
        super(Location.class);
    }

    public static LocationDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new LocationDAO();
        }
    }

}
