/*
 * Realm data access for Times records; queries and writes come from BaseDAO, bound to the Times
 * model class.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Times;

public class TimesDAO extends BaseDAO<Times> {

    private static TimesDAO instance;

    protected TimesDAO() {
        super(Times.class);
    }

    public static TimesDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new TimesDAO();
        }
    }

}
