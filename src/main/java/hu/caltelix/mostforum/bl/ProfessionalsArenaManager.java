/*
 * Fetches professionals arena topics for a language through the shared REST controller and hands
 * the whole list to the DAO for storage, using a lazily created single instance. No error is
 * caught here, so a RetrofitError from the request reaches the caller and nothing is stored.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.ProfessionalsArenaDAO;
import hu.caltelix.mostforum.model.ProfessionalsArena;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

/**
 * Handles DAO operations for professionals arena items and communicates with RestApiController.
 *
 */
public class ProfessionalsArenaManager {

    private static final String TAG = ProfessionalsArenaManager.class.getSimpleName();
    private static ProfessionalsArenaManager mManager;

    public static ProfessionalsArenaManager getInstance(){
        if(mManager == null){
            mManager = new ProfessionalsArenaManager();
        }
        return mManager;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private ProfessionalsArenaManager(){}

    /**
     * Downloads the list of professionals arena items.
     *
     * @throws RetrofitError
     */
    public void downloadProfessionalsArenaItems(int language) throws RetrofitError {
        List<ProfessionalsArena> professionalsArenaList = RestApiController.getInstance().getProfessionalsArenaList(244, "PRIVATE_KEY_PLACEHOLDER",
                Config.Type.professionalsarena_topics, language);

        ProfessionalsArenaDAO.getInstance().createList(professionalsArenaList);
    }

}
