/*
 * Shows every stored quiz in a vertical list and reloads them whenever the fragment resumes.
 * onCreateView loads the quizzes from QuizDAO and builds the adapter. onResume fetches the full
 * list again and hands it to that same adapter. The host activity must be a MainActivity, because
 * onAttach casts to it.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.QuizAdapter;
import hu.caltelix.mostforum.dao.QuizDAO;
import hu.caltelix.mostforum.helper.VerticalLineItemDecorator;
import hu.caltelix.mostforum.model.Quiz;

import java.util.List;

public class QuizFragment extends Fragment {

    private static final String TAG = QuizFragment.class.getCanonicalName();

    public static final int DRAWER_LIST_POSITION = 10;

    private RecyclerView list;
    private QuizAdapter adapter;

    private List<Quiz> quizList;

    private MainActivity mActivity;

    @Override
    public void onAttach(Context activity) {
        // The cast throws ClassCastException if the fragment is attached to any activity that is
        // not a MainActivity.
        mActivity = (MainActivity) activity;
        super.onAttach(activity);
        mActivity.setTitle(R.string.title_quiz);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);

        list = (RecyclerView) view.findViewById(R.id.quiz_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        // Changes to the adapter's contents do not change the RecyclerView's own size, so the list
        // can skip a full relayout on each update.
        list.setHasFixedSize(true);
        list.addItemDecoration(new VerticalLineItemDecorator(getActivity(), 1));

        // Each question is logged at debug level so the loaded set can be checked in logcat.
        quizList = QuizDAO.getInstance().findAll();
        for (Quiz quiz : quizList) {
            Log.d(TAG, "Quiz: " + quiz.getQuestion());
        }

        adapter = new QuizAdapter(getActivity(), quizList);
        list.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until onCreateView has run, so there is nothing to refresh yet. On first
        // display onResume follows onCreateView and loads the list a second time.
        if (adapter != null) {
            quizList = QuizDAO.getInstance().findAll();
            adapter.setQuizList(quizList);
        }
    }

}
