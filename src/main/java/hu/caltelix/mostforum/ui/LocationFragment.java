/*
 * Shows the venue map image in a zoomable PhotoView. onAttach sets the host activity's title from
 * the "room_map" menu entry. onCreateView binds the view with ButterKnife, then loads the image of
 * the first stored location into it with Picasso.
 */
package hu.caltelix.mostforum.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.dao.LocationDAO;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Location;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.model.Room;

import io.realm.Sort;

import java.util.List;

public class LocationFragment extends Fragment {

    public static final int DRAWER_LIST_POSITION = 9;

    private MainActivity mActivity;
    @BindView(R.id.photo_view)
    public PhotoView photoView;

    @Override
    public void onAttach(Context context) {

        mActivity = (MainActivity) context;

        Menu menuItem = MenuDAO.getInstance().findByType("room_map");

        mActivity.setTitle(menuItem.getName().toUpperCase());

        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_location, container, false);

        // The binding must happen before photoView is used below; until then the field is null.
        ButterKnife.bind(this, rootView);

        // Only the first location by ascending id is shown; with none stored the map stays empty.
        List<Location> images = LocationDAO.getInstance().findAll("id", Sort.ASCENDING);

        if (!images.isEmpty()) {
            Location location = images.get(0);

            // Picasso loads the image in the background and puts it into the view once it arrives,
            // so the map can appear after the screen does.
            Picasso.with(getContext()).load(location.getImage()).into(photoView);
        }

        return rootView;
    }

    private void setupWebView(List<Room> rooms, Location location, ProgressDialog dialog) {
    }
}
