/*
 * Realm data access for Expert records; ProgramDAO.getProgramSpeakers reads this DAO's Realm to
 * scan every expert for matching speaker ids.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Expert;

public class ExpertDAO extends BaseDAO<Expert> {

    private static ExpertDAO instance;

    protected ExpertDAO() {
        super(Expert.class);
    }

    public static ExpertDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ExpertDAO();
        }
    }

}
