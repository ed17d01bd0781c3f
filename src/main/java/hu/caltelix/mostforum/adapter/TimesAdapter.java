/*
 * Lists the time slots of one topic, each row showing start and end times, the topic name, a
 * status and either a reserve or a cancel button. The status depends on whether a slot is reserved
 * and whether by the user whose id is read once from default shared preferences. When
 * Config.IS_SYMPOSIUM is set, the buttons call RestApiController. On success they update the
 * slot's notification through NotificationManager and write the new state into the Realm Times
 * object with setReservedBy. They then show a toast and report true to the
 * OnAsyncTaskCompletedListener, so the owner can reload. getView and getCount read mObjects, which
 * setObjects replaces.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.NotificationManager;
import hu.caltelix.mostforum.dao.TimesDAO;
import hu.caltelix.mostforum.listener.OnAsyncTaskCompletedListener;
import hu.caltelix.mostforum.model.Times;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.BaseResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TimesAdapter extends ArrayAdapter<Times> {
    private Context mContext;
    private int mResource;
    /**
     * Told true after a reservation or cancellation the server accepted.
     */
    private OnAsyncTaskCompletedListener callback;
    private int mMobileUserId;

    private List<Times> mObjects;

    public static final String TAG = TimesAdapter.class.getName();

    private String mTopicName;


    /**
     * The list is kept by reference and also passed to ArrayAdapter. topicName is shown on every
     * row.
     */
    public TimesAdapter(Context context, int resource, List<Times> arenaTimeList, String topicName, OnAsyncTaskCompletedListener callback) {
        super(context, resource, arenaTimeList);

        mContext = context;
        mResource = resource;
        mObjects = arenaTimeList;
        mTopicName = topicName;
        this.callback = callback;

        // The id is stored as a string. A missing key gives "-1", so -1, and a non-numeric value
        // throws NumberFormatException while the adapter is being built.
        mMobileUserId = Integer.parseInt(PreferenceManager.
                getDefaultSharedPreferences(mContext).getString("mobileuser_id", "-1"));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A fresh row is inflated and its seven views stored in a holder. A recycled row brings
        // its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_arena_time, null);

            holder = new ViewHolder();
            holder.start = (TextView) convertView.findViewById(R.id.list_item_details_arena_start_timeTv);
            holder.end = (TextView) convertView.findViewById(R.id.list_item_details_arena_end_timeTv);
            holder.status = (TextView) convertView.findViewById(R.id.list_item_details_arena_state);
            holder.name = (TextView) convertView.findViewById(R.id.list_item_details_arena_nameTv);
            holder.cancel = (Button) convertView.findViewById(R.id.list_item_details_arena_cancel);
            holder.reserve = (Button) convertView.findViewById(R.id.list_item_details_arena_reserve);
            holder.datebg = (LinearLayout) convertView.findViewById(R.id.list_item_details_arena_colorLl);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows and the row count are read from mObjects.
        final Times time = mObjects.get(position);
        // Both times are formatted with the shared Config.TIME_FORMAT.
        holder.start.setText(Config.TIME_FORMAT.format(time.realmGet$start()));
        holder.end.setText(Config.TIME_FORMAT.format(time.realmGet$end()));
        holder.name.setText(mTopicName);
        holder.name.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.cancel.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.reserve.setTypeface(Config.TEMATIK_FONT_BOLD);
        String status;
        // Three cases, for example with user id 7: a slot reserved with mobileuser_id 7 shows the
        // cancel button; one reserved with id 3 shows no button and a grey bar; an unreserved slot
        // shows the reserve button.
        if (time.realmGet$reserved() && time.realmGet$mobileuser_id() == mMobileUserId) {
            status = mContext.getResources().getString(R.string.pf_reserved);
            holder.cancel.setVisibility(View.VISIBLE);
            holder.reserve.setVisibility(View.GONE);
            holder.datebg.setBackgroundColor(Color.parseColor("#E20074"));
        } else if (time.realmGet$reserved() && time.realmGet$mobileuser_id() != mMobileUserId) {
            status = mContext.getResources().getString(R.string.pf_reserved_date);
            holder.cancel.setVisibility(View.GONE);
            holder.reserve.setVisibility(View.GONE);
            holder.datebg.setBackgroundColor(Color.parseColor("#A4A4A4"));
        } else {
            status = mContext.getResources().getString(R.string.pf_free_date);
            holder.cancel.setVisibility(View.GONE);
            holder.reserve.setVisibility(View.VISIBLE);
            holder.datebg.setBackgroundColor(Color.parseColor("#E20074"));
        }
        holder.status.setText(status);

        // Listeners are set again on every bind because a recycled row would otherwise act on the
        // slot it showed before. Each captures the final time of this position.
        holder.reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.IS_SYMPOSIUM) {
                    // This local callback shadows the listener field, which is why the adapter's
                    // own callback is reached as TimesAdapter.this.callback.
                    Callback<BaseResponse> callback = new Callback<BaseResponse>() {
                        @Override
                        public void success(BaseResponse baseResponse, Response response) {
                            if (baseResponse.isSuccess()) {
                                // The notification is scheduled first, then the Realm object is
                                // marked with this user, then the toast and the listener follow.
                                NotificationManager.getInstance(mContext).setNotificationForProfessionalsArena(time);
                                setReservedBy(time, mMobileUserId);
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.pf_reserved_toast), Toast.LENGTH_LONG).show();
                                TimesAdapter.this.callback.onAsyncTaskCompleted(true);
                            } else {
                                Log.e(TAG, "Can't reserve professional arena time "
                                        + baseResponse.getError());
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.pf_date_reserved_error), Toast.LENGTH_LONG).show();

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                        }
                    };
                    // The slot id and the user id read at construction are sent with the
                    // reservation type.
                    RestApiController.getInstance().reserve(244, "YOUR_API_TOKEN", Config.Type.reserve_professionalsarena,
                            time.realmGet$id(), mMobileUserId, callback);
                }
            }
        });

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.IS_SYMPOSIUM) {

                    Callback<BaseResponse> callback = new Callback<BaseResponse>() {
                        @Override
                        public void success(BaseResponse baseResponse, Response response) {
                            if (baseResponse.isSuccess()) {
                                NotificationManager.getInstance(mContext).removeNotificationForProfessionalsArena(time);
                                // Passing 0 also clears the reserved flag, since setReservedBy
                                // derives it from a non-zero id.
                                setReservedBy(time, 0);
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.pf_cancel_reserve), Toast.LENGTH_LONG).show();
                                TimesAdapter.this.callback.onAsyncTaskCompleted(true);
                            } else {
                                Log.e(TAG, "Can't reserve professional arena time "
                                        + baseResponse.getError());
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.pf_date_cancel_error), Toast.LENGTH_LONG).show();

                            }
                            // Runs whether or not the server accepted the cancellation.
                            android.app.NotificationManager notificationManager =
                                    (android.app.NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                            // The posted notification id is the slot id plus 1000, for example
                            // slot 12 gives 1012.
                            notificationManager.cancel(time.realmGet$id() + 1000);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On a transport failure the error is logged and shown, and the same
                            // notification id is still cancelled.
                            Log.e(TAG, "Can't reserve professional arena time", error);
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.pf_date_cancel_error), Toast.LENGTH_LONG).show();
                            android.app.NotificationManager notificationManager =
                                    (android.app.NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancel(time.realmGet$id() + 1000);
                        }
                    };
                    RestApiController.getInstance().cancelReservation(244, "YOUR_API_TOKEN", Config.Type.cancel_professionalsarena,
                            time.realmGet$id(), mMobileUserId, callback);
                }
            }
        });

        return convertView;
    }

    // The stored time follows what the server took, so the owner's refresh shows it.
    private void setReservedBy(Times time, int mobileUserId) {
        // Realm allows writes only inside a transaction, so both fields change between begin and
        // commit on the DAO's Realm.
        TimesDAO.getInstance().getRealm().beginTransaction();
        // Any non-zero id marks the slot reserved. Zero marks it free.
        time.setReserved(mobileUserId != 0);
        time.setMobileuser_id(mobileUserId);
        TimesDAO.getInstance().getRealm().commitTransaction();
    }

    /**
     * Only the reference read by getView and getCount changes; the caller must call
     * notifyDataSetChanged.
     */
    public void setObjects(List<Times> times) {
        mObjects = times;
    }

    @Override
    public int getCount() {
        // The row count comes from mObjects, not from the list handed to ArrayAdapter, so it
        // follows setObjects.
        return mObjects.size();
    }

    /**
     * Holds the row's views so getView does not look them up again on every bind.
     */
    private class ViewHolder {
        public TextView start;
        public TextView end;
        public TextView status;
        public TextView name;
        public Button cancel;
        public Button reserve;
        public LinearLayout datebg;
    }
}
