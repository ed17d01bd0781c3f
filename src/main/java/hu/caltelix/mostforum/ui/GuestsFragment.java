/*
 * Shows a list of guests fetched through RestApiController and refreshes it every five seconds
 * while the fragment is visible. A java.util.Timer drives the polling. onCreateView loads once and
 * starts the timer, onResume replaces it with a new one, and onPause and onDestroy cancel it. Each
 * successful response replaces the adapter. A failure is ignored, so the previous list stays on
 * screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.GuestAdapter;
import hu.caltelix.mostforum.model.Guest;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GuestsFragment extends Fragment {

    @BindView(R.id.list)
    RecyclerView list;

    private MainActivity mActivity;

    private String regId;

    private GuestAdapter adapter;

    /**
     * The timer runs its tasks on its own background thread, not the main thread.
     */
    private Timer timer = new Timer();

    @Override
    public void onAttach(Context context) {
        mActivity = (MainActivity) context;
        super.onAttach(context);
        mActivity.setTitle(R.string.guests_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_guests, container, false);

        ButterKnife.bind(this, rootView);

        // getString returns null when the key is absent, so requests are then sent with a null
        // regId.
        regId = getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).getString("eventuser_id", null);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(manager);

        // This first load shows data right away instead of waiting for the first five-second tick.
        loadGuests();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                loadGuests();
            }
        };

        // a cancelled timer cannot be reused when the view is created again
        timer.cancel();
        timer = new Timer();
        // The first run is after 5,000 ms, then one run every 5,000 ms at a fixed rate.
        timer.scheduleAtFixedRate(timerTask, 5_000, 5_000);

        return rootView;
    }

    private void loadGuests() {

        RestApiController.getInstance().getGuests(244, "YOUR_API_KEY", Config.Type.getguests, regId, new Callback<List<Guest>>() {
            @Override
            public void success(List<Guest> guests, Response response) {
                // Each successful response swaps in a new adapter built from the latest list,
                // keeping the rows in place so the scroll position stays.
                adapter = new GuestAdapter(getContext(), guests);
                list.swapAdapter(adapter, false);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling when the fragment is paused; onResume starts it again.
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs right after onCreateView, so cancelling here replaces the timer started
        // there and leaves only one polling timer.
        timer.cancel();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                loadGuests();
            }
        }, 5_000, 5_000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
