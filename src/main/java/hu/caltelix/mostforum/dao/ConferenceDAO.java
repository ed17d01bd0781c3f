/*
 * Realm data access for Conference records on top of BaseDAO; getInstance returns the stored
 * instance when set, otherwise a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Conference;

public class ConferenceDAO extends BaseDAO<Conference> {

    private static ConferenceDAO instance;

    protected ConferenceDAO() {
        super(Conference.class);
    }

    public static ConferenceDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ConferenceDAO();
        }
    }

}
