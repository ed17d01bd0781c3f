/*
 * Realm data access for ProgramsExpert link rows, which ProgramDAO.getProgramSpeakers queries by
 * program_id to find a program's speakers.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.ProgramsExpert;

public class ProgramsExpertDAO extends BaseDAO<ProgramsExpert> {

    private static ProgramsExpertDAO instance;

    protected ProgramsExpertDAO() {
        super(ProgramsExpert.class);
    }

    public static ProgramsExpertDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ProgramsExpertDAO();
        }
    }

}
