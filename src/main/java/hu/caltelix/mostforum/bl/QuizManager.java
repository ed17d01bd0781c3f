/*
 * Downloads quizzes for a language and stores them through QuizDAO, keeping the answer already
 * chosen for any quiz whose id is stored. A RetrofitError is caught and logged inside
 * downloadQuiz, so nothing is stored on failure and the caller sees no exception.
 */
package hu.caltelix.mostforum.bl;

import android.util.Log;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.QuizDAO;
import hu.caltelix.mostforum.listener.OnUpdatePresentationsListener;
import hu.caltelix.mostforum.model.Quiz;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class QuizManager {
    private static final String TAG = QuizManager.class.getName();
    private static QuizManager mInstance;
    private static OnUpdatePresentationsListener mOnUpdatePresentationsListener;

    public static QuizManager getInstance() {
        if (mInstance == null) {
            mInstance = new QuizManager();
        }
        return mInstance;
    }

    public void downloadQuiz(int language) throws RetrofitError {
        try {
            List<Quiz> quizList = RestApiController.getInstance().getQuizList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.quizes, language);
            for (Quiz quiz : quizList) {
                // Copies answer_id from the stored quiz with the same id, so the answer the user
                // gave is carried into the list handed to createList.
                Quiz oldQuiz = QuizDAO.getInstance().getRealm().where(Quiz.class).equalTo("id", quiz.getId()).findFirst();
                if (oldQuiz != null && quiz != null) {
                    quiz.setAnswer_id(oldQuiz.getAnswer_id());
                }
            }
            QuizDAO.getInstance().createList(quizList);
        } catch (RetrofitError error) {
            Log.e(TAG, "Can't download quiz list", error);
        }
    }
}
