/*
 * Realm data access for Answer records, with every query and write inherited from BaseDAO and
 * bound to Answer.class.
 */
package hu.caltelix.mostforum.dao;

import hu.caltelix.mostforum.model.Answer;

public class AnswerDAO extends BaseDAO<Answer> {

    private static AnswerDAO instance;

    protected AnswerDAO() {
        super(Answer.class);
    }

    /**
     * Returns the stored instance when one is set, otherwise constructs a new DAO.
     */
    public static AnswerDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new AnswerDAO();
        }
    }

}
