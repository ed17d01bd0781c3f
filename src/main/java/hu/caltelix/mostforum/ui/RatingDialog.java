/*
 * Wraps a title-less Dialog that shows a title, a speakers line and a star rating, with cancel and
 * OK buttons. The constructor inflates the layout and wires the cancel button and the rating
 * floor. Callers then set the texts and the OK action, call show, and read getRatingNumber from
 * inside the OK listener. The OK button does not close the dialog, so that listener must call
 * dismiss itself.
 */
package hu.caltelix.mostforum.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import hu.caltelix.mostforum.R;

public class RatingDialog  {

    private TextView mTitleText;
    private TextView mSpeakersText;
    private RatingBar mRatingBar;
    private Button mOkButton;
    private Dialog mDialog;

    public RatingDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.view_dialog_rating);

        mTitleText = (TextView) mDialog.findViewById(R.id.titleText);
        mSpeakersText = (TextView) mDialog.findViewById(R.id.speakersText);
        mRatingBar = (RatingBar) mDialog.findViewById(R.id.ratingBar);
        // When a change brings the rating to zero, it is set back to one. After any user change
        // the rating is therefore at least one star.
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if(v == 0f)
                    ratingBar.setRating(1f);
            }
        });
        Button cancelButton = (Button) mDialog.findViewById(R.id.negativeButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mOkButton = (Button) mDialog.findViewById(R.id.postiveButton);
    }

    public int getRatingNumber() {
        // The float rating is truncated toward zero, so a rating of 3.5 returns 3.
        return (int) mRatingBar.getRating();
    }

    public void setSpeakersText(CharSequence text) {
        mSpeakersText.setText(text);
    }

    public void setSpeakersText(int resId) {
        mSpeakersText.setText(resId);
    }

    public void setTitle(CharSequence text) {
        mTitleText.setText(text);
    }

    public void setTitle(int resId) {
        mTitleText.setText(resId);
    }

    public void setOkButton(final View.OnClickListener listener) {
        // The listener is wrapped rather than set directly so that a null listener is accepted and
        // a tap then does nothing. Each call replaces the previous OK action.
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

}
