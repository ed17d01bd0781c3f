/*
 * Shows the auction items, sorted by "ord" ascending, in a RecyclerView, with a countdown to the
 * end of the auction. Every onResume starts SyncAuctionDataService. Between onStart and onStop the
 * fragment is registered on the default EventBus. Each AuctionItemDataRefreshedMessage, delivered
 * on the main thread, restarts the countdown and reloads the adapter's list. The countdown length
 * is end_date minus server_date from the first stored item's state, so it follows the server's
 * clock rather than the device's. onDestroyView cancels the timer and releases the ButterKnife
 * binding.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.AuctionItemAdapter;
import hu.caltelix.mostforum.dao.AuctionItemDAO;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.event.AuctionItemDataRefreshedMessage;
import hu.caltelix.mostforum.model.AuctionItem;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.service.SyncAuctionDataService;

import io.realm.Sort;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionFragment extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.timerTv)
    protected TextView timerTv;

    private AuctionItemAdapter adapter;

    private MainActivity mActivity;


    /**
     * At most one timer runs at a time, because countDown cancels the previous one before creating
     * a new one.
     */
    private CountDownTimer countDownTimer;



    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only while the fragment is started, since onStop unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuctionItemDataRefreshedMessage(AuctionItemDataRefreshedMessage auctionItemDataRefreshedMessage) {
        // Both dates come from the first item findAll returns, so at least one auction item must
        // be stored when a message arrives.
        countDown(((AuctionItem) AuctionItemDAO.getInstance().findAll().get(0)).getAuctionItemState().getServer_date(),((AuctionItem) AuctionItemDAO.getInstance().findAll().get(0)).getAuctionItemState().getEnd_date());
                adapter.setmAuctionItemList(getAuctionItemListAscending());
        // The whole range is marked changed. Change animations are switched off in onCreateView,
        // so the rows are rebound without the change animation.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Override
    public void onAttach(Context context) {
        mActivity = (MainActivity) context;
        // The title is the upper-cased name of the first Menu row whose type equals "licit".
        mActivity.setTitle(((Menu) MenuDAO.getInstance().getRealm().where(Menu.class).equalTo("type", "licit").findFirst()).getName().toUpperCase());
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_auction, container, false);


        unbinder = ButterKnife.bind(getActivity());

        timerTv = (TextView) view.findViewById(R.id.timerTv);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(getActivity());
        layoutManagerVertical.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManagerVertical);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the same ascending list that getAuctionItemListAscending later
        // supplies on each refresh.
        adapter = new AuctionItemAdapter(getAuctionItemListAscending(), mActivity);
        mRecyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Turning off change animations applies only when the animator is a SimpleItemAnimator.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The first countdown starts from the stored data as soon as the view is built, before any
        // refresh message arrives.
        countDown(((AuctionItem) AuctionItemDAO.getInstance().findAll().get(0)).getAuctionItemState().getServer_date(),((AuctionItem) AuctionItemDAO.getInstance().findAll().get(0)).getAuctionItemState().getEnd_date());

        return view;
    }

    // Restarts the countdown shown as hh:mm:ss until the auction ends
    public void countDown(final Date serverDate, Date endDate){
        // Cancelling the old timer keeps two timers from writing to timerTv at once.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The duration is end minus server time, with one tick per 1000 ms. For example, server
        // 10:00:00 and end 11:30:05 give 5,405,000 ms. An end time before the server time gives a
        // negative duration.
        countDownTimer = new CountDownTimer(endDate.getTime() - serverDate.getTime(), 1000) {
            public void onTick(long millisUntilFinished) {
                long millis = millisUntilFinished;
                // For 5,405,000 ms this gives hours 1, minutes 90 % 60 = 30, and seconds 5405 −
                // 90·60 = 5, so "01:30:05". Hours are not wrapped, so 25 hours shows as
                // "25:00:00".
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                timerTv.setText(hms);
            }

            public void onFinish() {
                // onFinish writes zeros explicitly, because the last onTick can leave a non-zero
                // value on screen.
                timerTv.setText("00:00:00");
            }
        };
        countDownTimer.start();
    }

    /**
     * Used both when the view is built and on every refresh, so both paths show the same ordering.
     */
    public List<AuctionItem> getAuctionItemListAscending() {
        Map<String, Object> items = new HashMap<>();
        items.put("ord", Sort.ASCENDING);
        return AuctionItemDAO.getInstance().filter(items);
    }


    @Override
    public void onDestroyView() {
        // The timer is cancelled here so onTick stops writing to timerTv once the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The sync service is started on every resume. The list and timer are redrawn only in
        // onAuctionItemDataRefreshedMessage, not here.
        getActivity().startService(new Intent(getActivity(), SyncAuctionDataService.class));
    }
}
