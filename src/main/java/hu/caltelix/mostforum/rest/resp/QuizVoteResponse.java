/*
 * Reply to a quiz vote, carrying only the shared success and error.
 */
package hu.caltelix.mostforum.rest.resp;

public class QuizVoteResponse extends BaseResponse {
}
