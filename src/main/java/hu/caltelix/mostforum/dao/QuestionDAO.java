/*
 * Realm data access for Question records, bound to the Question model class; getInstance returns
 * the stored instance or a new DAO.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Question;

public class QuestionDAO extends BaseDAO<Question> {

    private static QuestionDAO instance;

    protected QuestionDAO() {
        super(Question.class);
    }

    public static QuestionDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new QuestionDAO();
        }
    }

}
