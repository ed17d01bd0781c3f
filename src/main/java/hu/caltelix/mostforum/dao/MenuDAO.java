/*
 * Realm data access for Menu records, adding a lookup by type; BaseDAO.createList and replaceList
 * empty this table before saving a Menu-named model.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Menu;

public class MenuDAO extends BaseDAO<Menu> {

    private static MenuDAO instance;

    protected MenuDAO() {
        super(Menu.class);
    }

    /**
     * Returns the first Menu whose type field equals type, or null when none does.
     */
    public Menu findByType(String type) {
        return getRealm().where(Menu.class).equalTo("type", type).findFirst();
    }

    public static MenuDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new MenuDAO();
        }
    }

}
