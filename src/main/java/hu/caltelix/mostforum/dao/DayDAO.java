/*
 * Realm data access for Day records, which ProgramDAO uses to list days by id and to resolve a
 * day's date string.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Day;

public class DayDAO extends BaseDAO<Day>
{

    private static DayDAO instance;

    protected DayDAO() {
        super(Day.class);
    }

    public static DayDAO getInstance(){
        if (instance != null){
            return instance;
        } else {
            return  new DayDAO();
        }
    }

}
