/*
 * Quiz answer screen. It loads the quiz by its intent id, shows four radio buttons with the stored
 * answer preselected, and sends the checked answer number. On an accepted vote it writes that
 * number to the Realm object and closes.
 */
package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.dao.QuizDAO;
import hu.caltelix.mostforum.model.Quiz;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.QuizVoteResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A quiz question ("quiz_id") with its four answers. The chosen answer, 1 to 4, is sent and, once
 * the server takes it, stored so the quiz list shows the quiz answered.
 */
public class QuizAnswerActivity extends AppCompatActivity implements View.OnClickListener, Callback<QuizVoteResponse> {

    /**
     * The stored quiz object; it is changed inside a Realm transaction when the vote is accepted.
     */
    private Quiz mQuiz;
    private RadioGroup mAnswers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        setTitle(R.string.title_quiz);
        // A missing extra looks up -1; the result is used directly, so the id must exist.
        mQuiz = QuizDAO.getInstance().findById(getIntent().getIntExtra("quiz_id", -1));
        ((TextView) findViewById(R.id.answer_question)).setText(mQuiz.getQuestion());
        mAnswers = (RadioGroup) findViewById(R.id.presentation_question_radioGroup);
        // The array order fixes the numbering: answer_1 gets id 1, up to answer_4 with id 4.
        String[] answers = {mQuiz.getAnswer_1(), mQuiz.getAnswer_2(), mQuiz.getAnswer_3(), mQuiz.getAnswer_4()};
        for (int i = 0; i < answers.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            // Ids start at 1 so each button id equals the answer number sent. RadioGroup reports
            // -1 when nothing is checked, which the click check rejects.
            radioButton.setId(i + 1);
            radioButton.setText(answers[i]);
            // A stored answer_id of 3 checks the third button. Any value outside 1 to 4 leaves all
            // of them unchecked.
            radioButton.setChecked(mQuiz.getAnswer_id() == i + 1);
            mAnswers.addView(radioButton);
        }
        findViewById(R.id.program_question_answer_bt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The radio buttons' ids are the answer numbers; nothing is sent until one is chosen.
        if (mAnswers.getCheckedRadioButtonId() > 0) {
            RestApiController.getInstance().quizVote(mQuiz.getId(), mAnswers.getCheckedRadioButtonId(), this);
        }
    }

    @Override
    public void success(QuizVoteResponse quizVoteResponse, Response response) {
        if (quizVoteResponse.isSuccess()) {
            // The quiz is written inside a transaction, as Realm requires for changing a stored
            // object.
            QuizDAO.getInstance().getRealm().beginTransaction();
            // The checked id is read again here, when the reply arrives.
            mQuiz.setAnswer_id(mAnswers.getCheckedRadioButtonId());
            QuizDAO.getInstance().getRealm().commitTransaction();
            Toast.makeText(this, R.string.answer_thanks, Toast.LENGTH_LONG).show();
            finish();
        } else {
            // A refused vote shows the server's error and keeps the screen open, with nothing
            // stored.
            Toast.makeText(this, quizVoteResponse.getError(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Communication failure stores nothing; the user can press the button again.
        Toast.makeText(this, R.string.answer_error, Toast.LENGTH_LONG).show();
    }
}
