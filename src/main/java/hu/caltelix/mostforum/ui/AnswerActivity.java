/*
 * Shows one stored question and its answers as radio buttons, and sends the chosen answer to the
 * server as a vote. onCreate finds the question by the int extra OBJECT_ID and builds one
 * RadioButton per answer. Each button's tag holds the answer id, which radioButtonListener copies
 * into mSelectedAnswer. The send button then shows a progress dialog and calls RestApiController
 * with this activity as the Retrofit callback. success marks the question answered in a Realm
 * transaction and leaves the screen, while failure only reports the error and keeps the screen
 * open.
 */
package hu.caltelix.mostforum.ui;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.dao.AnswerDAO;
import hu.caltelix.mostforum.dao.QuestionDAO;
import hu.caltelix.mostforum.model.Answer;
import hu.caltelix.mostforum.model.Question;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AnswerActivity extends AppCompatActivity implements View.OnClickListener,
        Callback<BaseResponse> {

    private RadioGroup mAnswers;
    private TextView mQuestionTv;
    private Question mQuestion;
    private Answer mAnswer;
    public final static String OBJECT_ID = "id";
    private Button btSendAnswer;
    public static final String TAG = AnswerActivity.class.getCanonicalName();
    /**
     * -1 means no answer has been picked yet, and the send handler ignores clicks while it holds
     * that value.
     */
    private int mSelectedAnswer = -1;
    /**
     * Created in onClick just before the request is sent, and dismissed again in success or
     * failure.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // portrait_only is a boolean resource, so whether the orientation is locked can differ per
        // resource qualifier.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_answer);
        setTitleText(R.string.title_question);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        mQuestionTv = (TextView) findViewById(R.id.answer_question);
        mAnswers = (RadioGroup) findViewById(R.id.presentation_question_radioGroup);
        btSendAnswer = (Button) findViewById(R.id.program_question_answer_bt);
        btSendAnswer.setOnClickListener(this);


        // If the extra is missing the id is -1, and that value still goes to findById.
        int id = getIntent().getIntExtra(OBJECT_ID, -1);
        mQuestion = QuestionDAO.getInstance().findById(id);
        mQuestionTv.setText(mQuestion.realmGet$question());

        Map<String, Object> items = new HashMap<>();
        // The key joins AnswerDAO.EQ with the field name question_id, and its value is this
        // question's id, so the answers are filtered by their question.
        items.put(AnswerDAO.EQ + "question_id", mQuestion.realmGet$id());
        List<Answer> answers = AnswerDAO.getInstance().filter(items);
        RadioButton radioButton;
        for (Answer answer : answers) {
            radioButton = new RadioButton(this);
            radioButton.setText(answer.realmGet$answer());
            // The tag holds the answer id as an Integer, which radioButtonListener casts back, so
            // the two must keep the same type.
            radioButton.setTag(answer.realmGet$id());
            radioButton.setOnClickListener(radioButtonListener);
            radioButton.setButtonDrawable(R.drawable.selector_radio_btn);
            radioButton.setPadding(40, 40, 40, 40);
            radioButton.setTextColor(getResources().getColor(R.color.tematik_text_color));

            // The buttons go into the RadioGroup, which keeps at most one of them checked.
            mAnswers.addView(radioButton);
            Log.i(TAG, answer.realmGet$answer());
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setTitleText arrives here as android.R.id.home and closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces the action bar title with a centred TextView from view_center_text_title in
     * Config.TEMATIK_FONT_ULT, hides the default title and enables the up arrow. Nothing happens
     * when there is no support action bar.
     */
    private void setTitleText(int titleresourceID) {
        if (getSupportActionBar() != null) {

            TextView titleView = (TextView) LayoutInflater.from(this).inflate(
                    R.layout.view_center_text_title, null);
            titleView.setTypeface(Config.TEMATIK_FONT_ULT);
            titleView.setText(titleresourceID);
            android.support.v7.app.ActionBar.LayoutParams customTitleViewParams = new android.support.v7.app.ActionBar.LayoutParams(
                    android.support.v7.app.ActionBar.LayoutParams.WRAP_CONTENT, android.support.v7.app.ActionBar.LayoutParams.FILL_PARENT, Gravity.CENTER);
            getSupportActionBar().setCustomView(titleView, customTitleViewParams);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    // Each radio button carries its answer id as tag
    private View.OnClickListener radioButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast depends on the Integer tag set in onCreate, and the last tapped button
            // wins.
            mSelectedAnswer = (Integer) v.getTag();
            Log.i(TAG, "Selected value: " + mSelectedAnswer);
        }
    };

    @Override
    public void onClick(View v) {

        Log.d("AnswerActivity", "button clicked");
        if (v.getId() == R.id.program_question_answer_bt) {
            // With no answer chosen, no dialog is shown and no request goes out.
            if (mSelectedAnswer != -1) {
                 dialog = ProgressDialog.show(AnswerActivity.this, getResources().getString(R.string.answer_vote),
                        getResources().getString(R.string.answer_wait));
                Log.d("AnswerActivity", "ProgressDialog shows up");
                // Sends the question id, the chosen answer id and the device id from
                // TSymphosiumApplication. Passing this as the callback means success or failure
                // runs when the call ends.
                RestApiController.getInstance().answer(244, "YOUR_API_KEY", Config.Type.vote, mQuestion.realmGet$id(), mSelectedAnswer, TSymphosiumApplication.getDeviceId_2(), this);
            }
        }
    }


    @Override
    public void success(BaseResponse baseResponse, Response response) {
        Log.d(TAG, baseResponse.toString() + "  response:" + response.toString());
        // Realm only accepts changes to managed objects inside a transaction, so the answered flag
        // and the update are wrapped between begin and commit.
        QuestionDAO.getInstance().getRealm().beginTransaction();
        mQuestion.setIs_answered(true);
        QuestionDAO.getInstance().update(mQuestion);
        QuestionDAO.getInstance().getRealm().commitTransaction();
        Toast.makeText(this, this.getResources().getString(R.string.answer_thanks), Toast.LENGTH_LONG).show();
        if (dialog.isShowing()) dialog.dismiss();
        // After a successful vote the screen is closed as if back were pressed.
        super.onBackPressed();

    }

    @Override
    public void failure(RetrofitError retrofitError) {
        Log.e(TAG, "Can't post answer to server", retrofitError);
        Toast.makeText(this, this.getResources().getString(R.string.answer_error), Toast.LENGTH_LONG).show();
        // The selection stays in place, so the user can press send again.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

    }
}
