/*
 * Singleton that downloads the menu entries for a language and stores them through the menu DAO,
 * where the drawer reads them.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class MenuManager {
    private static MenuManager mInstance;

    public static MenuManager getInstance() {
        if (mInstance == null) {
            mInstance = new MenuManager();
        }
        return mInstance;
    }

    public void downloadMenuList(int language) throws RetrofitError {
        // A RetrofitError from the download propagates before anything is stored.
        List<Menu> menuList = RestApiController.getInstance().getMenuList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.menu, language);
        MenuDAO.getInstance().createList(menuList);
    }
}
