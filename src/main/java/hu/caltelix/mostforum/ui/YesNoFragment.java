/*
 * Shows the yes/no text of the first stored conference in a padded TextView built in code, and
 * puts its title in the activity's title bar.
 */
package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.dao.ConferenceDAO;
import hu.caltelix.mostforum.model.YesNo;

/**
 * Shows the conference's yes/no question: its title as the screen title, its text below.
 */
public class YesNoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findFirst(null) applies no filter and takes the first conference row.
        YesNo yesNo = ConferenceDAO.getInstance().findFirst(null).getYesno();
        getActivity().setTitle(yesNo.realmGet$Title());
        TextView textView = new TextView(getActivity());
        // The same dimension is used for all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.text_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(yesNo.realmGet$Text());
        return textView;
    }
}
