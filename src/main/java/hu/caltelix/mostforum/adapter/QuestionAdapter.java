/*
 * Shows each Question as one list row holding its question text in a bold typeface. The
 * constructor copies the given list into mQuestionList, and getCount, getItem and getView all read
 * that copy, so later changes to the caller's list do not reach these rows. getView reuses
 * recycled row views and keeps their text view in a tagged holder.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends ArrayAdapter<Question> {

    private Context mContext;

    private int mResource;

    private List<Question> mQuestionList;

    public QuestionAdapter(Context context, int resource, List<Question> questionList) {
        super(context, resource, questionList);

        mContext = context;
        mResource = resource;
        // A new ArrayList is made, so the rows stay fixed to the list contents at construction.
        mQuestionList = new ArrayList<>(questionList);

    }

    @Override
    public int getCount() {
        return mQuestionList.size();
    }

    @Override
    public Question getItem(int i) {
        return mQuestionList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A layout is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so findViewById runs once per row view rather than on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_question, null);

            holder = new ViewHolder();
            holder.question = (TextView) convertView.findViewById(R.id.list_item_questionTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Question question = mQuestionList.get(position);
        // The text and typeface are set on every bind because a recycled view still shows the
        // values of the row it last held.
        holder.question.setText(question.realmGet$question());
        holder.question.setTypeface(Config.TEMATIK_FONT_BOLD);

        return convertView;
    }

    private static class ViewHolder {
        public TextView question;
    }

}
