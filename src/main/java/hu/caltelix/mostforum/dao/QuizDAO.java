/*
 * Realm data access for Quiz records; all queries and writes are inherited from BaseDAO and run
 * against the default Realm.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Quiz;

public class QuizDAO extends BaseDAO<Quiz> {

    private static QuizDAO instance;

    protected QuizDAO() {
        super(Quiz.class);
    }

    public static QuizDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new QuizDAO();
        }
    }

}
