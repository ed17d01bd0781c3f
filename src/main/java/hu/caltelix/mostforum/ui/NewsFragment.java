/*
 * News list screen. The title comes from the "news" menu entry, a header comes from the first
 * conference record, and the news are copied from the DAO, sorted and handed with the header to
 * NewsAdapter in a RecyclerView built in code.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.NewsAdapter;
import hu.caltelix.mostforum.comparator.NewsComparator;
import hu.caltelix.mostforum.dao.ConferenceDAO;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.dao.NewsDAO;
import hu.caltelix.mostforum.model.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The news, home-page ones first, under the conference's description as header.
 */
public class NewsFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The title is the name of the menu entry of type "news", upper-cased, so renaming that
        // entry renames the screen.
        getActivity().setTitle(MenuDAO.getInstance().findByType("news").getName().toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is built here and passed to the adapter, which places it in the list.
        TextView header = new TextView(getActivity());
        int padding = getResources().getDimensionPixelSize(R.dimen.text_padding);
        header.setPadding(padding, padding, padding, padding);
        header.setText(ConferenceDAO.getInstance().findFirst(null).getDescription());

        // Sorting a copy leaves the DAO's own result untouched.
        List<News> news = new ArrayList<>(NewsDAO.getInstance().findAll());
        Collections.sort(news, new NewsComparator());

        // No layout is inflated: this RecyclerView itself is the fragment's root view.
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new NewsAdapter(getActivity(), news, header));
        return recyclerView;
    }
}
