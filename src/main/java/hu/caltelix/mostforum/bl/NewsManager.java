/*
 * Singleton that downloads the news list for a language and stores it through the news DAO.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.NewsDAO;
import hu.caltelix.mostforum.model.News;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class NewsManager {
    private static NewsManager mInstance;

    public static NewsManager getInstance() {
        if (mInstance == null) {
            mInstance = new NewsManager();
        }
        return mInstance;
    }

    public void downloadNewsList(int language) throws RetrofitError {
        // Unlike the other managers' calls, getNews takes the language before the request type.
        List<News> newsList = RestApiController.getInstance().getNews(244, "PRIVATE_KEY_PLACEHOLDER", language, Config.Type.news);
        NewsDAO.getInstance().createList(newsList);
    }
}
