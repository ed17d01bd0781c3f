/*
 * Shows quizzes in a RecyclerView, each row holding the question text and an answered or not
 * answered label. Tapping a row starts QuizAnswerActivity for that quiz. The list is kept by
 * reference, not copied. setQuizList swaps it and redraws every row, and click handling reads
 * quizList at the holder's current adapter position, so taps follow the swapped list.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Quiz;
import hu.caltelix.mostforum.ui.QuizAnswerActivity;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {
    private List<Quiz> quizList;
    private Context context;

    public QuizAdapter(Context context, List<Quiz> quizList) {
        this.context = context;
        this.quizList = quizList;
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's quizList and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView question;
        TextView answered;

        public ViewHolder(View itemView) {
            super(itemView);
            question = (TextView) itemView.findViewById(R.id.question);
            answered = (TextView) itemView.findViewById(R.id.answered);

            // The whole row is the click target, not only the text views.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Opens the answer screen for the tapped row, passing the quiz id under "quiz_id". A row
            // tapped while the list is changing has no position yet and opens nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Quiz item = quizList.get(getAdapterPosition());
            Intent intent = new Intent(context, QuizAnswerActivity.class);
            intent.putExtra("quiz_id", item.getId());
            context.startActivity(intent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the parent's layout params
        // apply, while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_quiz, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Quiz quiz = quizList.get(position);
        holder.question.setText(quiz.getQuestion());
        // An answer_id of 0 counts as not answered. Any other value, for example 5, shows the
        // answered label.
        if (quiz.getAnswer_id() == 0) {
            holder.answered.setText(R.string.quiz_not_answered);
        } else {
            holder.answered.setText(R.string.quiz_answered);
        }
    }

    @Override
    public int getItemCount() {
        return quizList.size();
    }

    public void setQuizList(List<Quiz> quizList) {
        this.quizList = quizList;
        // With no per-item change info, every visible row is rebound.
        notifyDataSetChanged();
    }
}
