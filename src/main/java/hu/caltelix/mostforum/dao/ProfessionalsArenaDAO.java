/*
 * Realm data access for ProfessionalsArena records, bound to that model class; every query and
 * write is inherited from BaseDAO, and getInstance returns the stored or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.ProfessionalsArena;

public class ProfessionalsArenaDAO extends BaseDAO<ProfessionalsArena> {

    private static ProfessionalsArenaDAO instance;

    protected ProfessionalsArenaDAO() {
        super(ProfessionalsArena.class);
    }

    public static ProfessionalsArenaDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ProfessionalsArenaDAO();
        }
    }

}
