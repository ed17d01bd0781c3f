/*
 * Builds a one-column list of sponsors grouped under their types. The screen title comes from the
 * menu entry of type "sponsors", upper-cased. The sponsor types are copied and sorted with
 * SponsorTypeComparator. SponsorAdapter then receives every sponsor together with that ordered
 * type list. The list is a RecyclerView made in code, with no layout file.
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

import hu.caltelix.mostforum.adapter.SponsorAdapter;
import hu.caltelix.mostforum.comparator.SponsorTypeComparator;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.dao.SponsorDAO;
import hu.caltelix.mostforum.dao.SponsorTypeDAO;
import hu.caltelix.mostforum.model.SponsorType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sponsors under their types, the types in their order.
 */
public class SponsorsFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity().setTitle(MenuDAO.getInstance().findByType("sponsors").getName().toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Copied into an ArrayList so the sort below reorders this list and not the one findAll
        // returned.
        List<SponsorType> sponsorTypes = new ArrayList<>(SponsorTypeDAO.getInstance().findAll());
        Collections.sort(sponsorTypes, new SponsorTypeComparator());

        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SponsorAdapter(SponsorDAO.getInstance().findAll(), sponsorTypes));
        return recyclerView;
    }
}
