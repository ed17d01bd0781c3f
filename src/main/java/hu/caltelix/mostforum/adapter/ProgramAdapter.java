/*
 * Backs a sectioned list with pinned headers. mProgramList holds titled groups of Program objects,
 * and every position-based method walks the groups with a running count to map a flat position to
 * a group and an index. getAmazingView builds each row from the Program and its Day, Section, Room
 * and speakers, looked up through the DAO singletons. It then picks a row state by comparing start
 * and end with the current time. Future programs get a favourite toggle that writes Realm and
 * updates notifications. Finished ones show their rating or offer a dialog that stores and sends
 * one.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.bl.NotificationManager;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.dao.DayDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.dao.RoomDAO;
import hu.caltelix.mostforum.dao.SectionDAO;
import hu.caltelix.mostforum.helper.DpConvertHelper;
import hu.caltelix.mostforum.listener.OnFavouritesListChangeListener;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.Room;
import hu.caltelix.mostforum.model.Section;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.BaseResponse;
import hu.caltelix.mostforum.ui.FavouritesFragment;
import hu.caltelix.mostforum.ui.PresentationsFragment;
import hu.caltelix.mostforum.ui.RatingDialog;

import io.realm.RealmResults;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProgramAdapter extends AbstractProgramAdapter{
    private static final String TAG = ProgramAdapter.class.getName();
    private static final long TEN_MS = 600000;
    private Context                 mContext;
    /**
     * Groups in display order: first is the header title, second the programs under it. removeItem
     * and updateItem change the inner lists in place.
     */
    private List<Pair<String,List<Program>>> mProgramList;
    private Calendar                mCurrentCalendar;
    private int mRowColor;
    /**
     * When false, bindSectionHeader hides inline headers even where the base class asks for one.
     */
    private boolean mShowHeaderView = true;
    private LayoutInflater          mLayoutInflater;
    /**
     * Told when a favourite is removed; only the constructor taking a FavouritesFragment sets it,
     * the others leave it null.
     */
    private OnFavouritesListChangeListener mOnFavouritesListChangeListener;
    private int                    mLanguage;

    public ProgramAdapter(Context context, List<Pair<String,List<Program>>> programList){
        mProgramList = programList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
        mOnFavouritesListChangeListener = null;
        mLanguage = PrefManager.getInstance().getLanguage();
    }

    public ProgramAdapter(Context context, List<Pair<String,List<Program>>> programList, FavouritesFragment favouritesFragment){
        mProgramList = programList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
        mOnFavouritesListChangeListener = favouritesFragment;
        mLanguage = PrefManager.getInstance().getLanguage();
    }

    /**
     * Keeps no reference to the fragment, so favourite changes made through this adapter reach no
     * listener.
     */
    public ProgramAdapter(Context context, List<Pair<String, List<Program>>> programList, PresentationsFragment presentationsFragment) {
        mProgramList = programList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
        mOnFavouritesListChangeListener = null;
        mLanguage = PrefManager.getInstance().getLanguage();
    }

    @Override
    public int getCount() {
        // Sum of all group sizes; headers take no positions of their own. Groups of sizes 2 and 3
        // give 5.
        int count = 0;
        for(int i = 0; i < mProgramList.size(); i++){
            count += mProgramList.get(i).second.size();
        }
        return count;
    }

    @Override
    public Program getItem(int position) {
        int count = 0;
        for(int i = 0; i < mProgramList.size(); i++){
            // The position falls inside group i when it lies between the running count and count
            // plus that group's size. With sizes 2 and 3, position 3 misses group 0 (0..1) and
            // matches group 1 at index 3 - 2 = 1.
            if(position>=count && position<(count + mProgramList.get(i).second.size())){
                return mProgramList.get(i).second.get(position - count);
            }
            count = count + mProgramList.get(i).second.size();
        }
        // Negative positions, or positions past the last group, yield null.
        return null;
    }

    /**
     * Removes by equals from every group. No notify call is made here, so the caller must refresh
     * the list.
     */
    public void removeItem(Program program){
        for(int i = 0; i < mProgramList.size(); i++){
            mProgramList.get(i).second.remove(program);
        }
    }

    public void setItemUnfavourited(Program program) {
        ProgramDAO.getInstance().getRealm().beginTransaction();
        // Takes the first match by id inside the transaction; the in-memory lists are not touched.
        ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll().get(0).setFavourite(false);
        ProgramDAO.getInstance().getRealm().commitTransaction();
    }

    public void updateItem(Program program){
        for(int i = 0; i < mProgramList.size(); i++){
            for(int j = 0; j < mProgramList.get(i).second.size(); j++){
                Program foundIt = mProgramList.get(i).second.get(j);
                // Matches by id rather than by identity, so a fresh copy of a program replaces the
                // stale one.
                if(program.realmGet$id() == foundIt.realmGet$id()){
                    mProgramList.get(i).second.set(j, program);
                    // Leaves only the inner loop, so later groups are still searched and a program
                    // listed in several groups is replaced in each.
                    break;
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setHeaderViewVisiblity(boolean visibility){
        mShowHeaderView = visibility;
    }

    @Override
    protected void bindSectionHeader(View view, int position, boolean displaySectionHeader) {
        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.list_item_favourites_headerLayout);
        TextView headerTv = (TextView) headerLayout.findViewById(R.id.list_item_favourites_headerTv);
        headerTv.setTypeface(Config.TEMATIK_FONT_ULT);
        if (displaySectionHeader && mShowHeaderView) {
            headerLayout.setVisibility(View.VISIBLE);
            headerTv.setVisibility(View.VISIBLE);
            // The title comes from the group that holds this position, via getSections.
            headerTv.setText(getSections()[getSectionForPosition(position)]);
        } else {
            headerTv.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View getAmazingView(int position, View convertView, ViewGroup parent) {
        // Refreshed for every row, so the time-state checks below use the moment of binding.
        mCurrentCalendar.setTimeInMillis(System.currentTimeMillis());
        ViewHolder holder = null;
        // View-holder reuse: child views are looked up once per inflated row and kept in the tag.
        if(convertView == null){
            convertView = mLayoutInflater.inflate(R.layout.list_item_presentation, null);
            holder = new ViewHolder();
            holder.colorLayout = (LinearLayout) convertView.findViewById(R.id.list_item_presentation_colorLl);
            holder.mainLayout = (LinearLayout) convertView.findViewById(R.id.list_item_presentation_main_Layout);
            holder.timeStartTv       = (TextView) convertView.findViewById(R.id.list_item_presentation_start_timeTv);
            holder.timeEndTv       = (TextView) convertView.findViewById(R.id.list_item_presentation_end_timeTv);
            holder.sectionTv = (TextView) convertView.findViewById(R.id.list_item_presentation_sectionTv);
            holder.roomTv    = (TextView) convertView.findViewById(R.id.list_item_presentation_roomTv);
            holder.nameTv    = (TextView) convertView.findViewById(R.id.list_item_presentation_nameTv);
            holder.expertNameTv = (TextView) convertView.findViewById(R.id.list_item_presentation_expertNameTv);
            holder.likeNumberTv    = (TextView) convertView.findViewById(R.id.list_item_presentation_likeNumberTv);
            holder.nowTv    = (TextView) convertView.findViewById(R.id.list_item_presentation_nowTv);
            holder.likeLayout = (LinearLayout) convertView.findViewById(R.id.list_item_presentation_likeLayout);
            holder.favouritesLayout = (LinearLayout) convertView.findViewById(R.id.list_item_presentation_favouriteLayout);
            holder.favouritesStarLayout = (LinearLayout) convertView.findViewById(R.id.list_item_presentation_favouriteStarLayout);
            holder.heartLayout = (LinearLayout) convertView.findViewById(R.id.list_item_presentation_heartLayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset before filling, because a recycled row may still show another program's speakers.
        holder.expertNameTv.setVisibility(View.GONE);
        final  ViewHolder holderFinal = holder;
        final  View view = convertView;
        final  Program program = getItem(position);
        Day day = DayDAO.getInstance().findById(program.realmGet$day_id());
        holder.nameTv.setText(program.realmGet$name());
        String stTime = Config.TIME_FORMAT.format(program.realmGet$start_date());
        String endTime = Config.TIME_FORMAT.format(program.realmGet$end_date());
        float radius  = DpConvertHelper.convertDpToPixel(3,TSymphosiumApplication.getContext());
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(radius);
        holder.timeStartTv.setText(stTime);
        holder.timeEndTv.setText(endTime);
        holder.timeEndTv.setTypeface(Config.TEMATIK_FONT_ULT);
        holder.timeStartTv.setTypeface(Config.TEMATIK_FONT_ULT);
        holder.nameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.sectionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        holder.roomTv.setTypeface(Config.TEMATIK_FONT_NORM);
        Section section = SectionDAO.getInstance().findById(program.getMobilesection_id());
        Room room = RoomDAO.getInstance().findById(program.getRoom_id());
        // With one or no section the label is hidden. Otherwise it shows the name and the
        // section's colour, falling back to a fixed colour when the section or its colour is
        // missing.
        if(SectionDAO.getInstance().count()<=1){
            holder.sectionTv.setVisibility(View.GONE);
            holder.sectionTv.setTextColor(Color.TRANSPARENT);
        }else{
            holder.sectionTv.setVisibility(View.VISIBLE);
            holder.sectionTv.setText(section!=null && !TextUtils.isEmpty(section.getName()) ? section.getName() : "");
            // Section colours are parsed as stored, while room colours below get a leading #.
            holder.sectionTv.setTextColor(Color.parseColor(section!=null && !TextUtils.isEmpty(section.getColor()) ? section.getColor() : "#E20074"));
        }
        gd.setColor(Color.TRANSPARENT);
        holder.colorLayout.setBackgroundDrawable(gd);
        holder.roomTv.setText(room!=null && !TextUtils.isEmpty(room.getName()) ? room.getName() : "");
        holder.roomTv.setTextColor(Color.parseColor((room!=null && !TextUtils.isEmpty(room.getColor()) ? "#" + room.getColor() : "#E20074")));
        holder.mainLayout.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.pressed_list_item_background));
        // This replaces the rounded transparent drawable set above, leaving the section colour as
        // a plain background.
        holder.colorLayout.setBackgroundColor(Color.parseColor(section!=null && !TextUtils.isEmpty(section.getColor()) ? section.getColor() : "#E20074"));
        List<Expert> expertList = ProgramDAO.getInstance().getProgramSpeakers(program);
        StringBuilder stringBuilder = new StringBuilder();
        if(expertList!=null && !expertList.isEmpty()){

            // Each speaker becomes the name, plus the company in brackets if any, followed by a
            // comma and a space. The last two characters are cut off below, so speakers A (company
            // X) and B give A (X), B.
            for (Expert expert : expertList){
                stringBuilder.append(expert.getName());
                if(!expert.realmGet$company().isEmpty()) {
                    stringBuilder.append(" (" + expert.realmGet$company() + ")");
                }
                stringBuilder.append(", ");
            }
            holder.expertNameTv.setVisibility(View.VISIBLE);
            holder.expertNameTv.setTypeface(Config.TEMATIK_FONT_NORM);
            holder.expertNameTv.setText(stringBuilder.substring(0, stringBuilder.length() - 2));
        }
        // Hide every state-specific part first, so a reused row shows only what the branch below
        // turns on.
        holder.nowTv.setVisibility(View.GONE);
        holder.favouritesLayout.setVisibility(View.GONE);
        holder.likeLayout.setVisibility(View.GONE);
        holder.heartLayout.setVisibility(View.GONE);
        // Four states by time: not started yet, running now, finished with a rating, finished
        // without one. Start and end times are built on the program's day calendar.
        if(program.getStartTime(day.getDayCalendar()).after(mCurrentCalendar)){
            holder.favouritesLayout.setVisibility(View.VISIBLE);
            if(program.realmGet$isFavourite()){
                holder.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_on);
            }else{
                holder.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_off);
            }
            // The listener captures this program and holder; reused rows get a new listener on
            // each bind.
            holder.favouritesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(program.realmGet$isFavourite()){
                        // Unfavouriting clears the flag in Realm, cancels the scheduled
                        // notification and lets the listener drop the row.
                        ProgramDAO.getInstance().getRealm().beginTransaction();
                        RealmResults<Program> results = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id",program.getId()).findAll();
                        if(!results.isEmpty()){
                            results.get(0).setFavourite(false);
                        }
                        ProgramDAO.getInstance().getRealm().commitTransaction();
                        NotificationManager.getInstance(mContext).removeNotificationForFavourite(program);
                        holderFinal.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_off);

                        if(mOnFavouritesListChangeListener != null) {
                            mOnFavouritesListChangeListener.onFavouriteListChange(program);
                        }
                    } else {
                        // Favouriting also reports the id to the server and schedules a
                        // notification for the program's day; no listener is told.
                        ProgramDAO.getInstance().getRealm().beginTransaction();
                        RealmResults<Program> results = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id",program.getId()).findAll();
                        if(!results.isEmpty()){
                            results.get(0).setFavourite(true);
                        }
                        ProgramDAO.getInstance().getRealm().commitTransaction();

                        RestApiController.getInstance().sendFavoriteToServer(Config.Type.favourites, program.getId());

                        NotificationManager.getInstance(mContext).setNotificationForFavourite(
                                program,day);

                        holderFinal.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_on);
                    }
                }
            });
        } else if (program.getStartTime(day.getDayCalendar()).getTimeInMillis()<mCurrentCalendar.getTimeInMillis()
                && program.getEndTime(day.getDayCalendar()).getTimeInMillis()>mCurrentCalendar.getTimeInMillis()){
            // Running programs only get a framed background, with no favourite or rating controls.
            holder.mainLayout.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.pressed_list_item_background_with_stroke));
        } else if (program.realmGet$rating()>0) {
            holder.likeLayout.setVisibility(View.GONE);
            holder.likeLayout.setEnabled(false);
            holder.heartLayout.setVisibility(View.VISIBLE);
            holder.likeNumberTv.setText(String.format("%1$s", program.getRating()));
        }else{
                holder.likeLayout.setEnabled(true);
                holder.heartLayout.setVisibility(View.GONE);
                holder.likeLayout.setVisibility(View.VISIBLE);

            // Finished programs without a rating open a dialog with the title and the speaker line
            // built above.
            holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final RatingDialog ratingDialog = new RatingDialog(mContext);
                        ratingDialog.setTitle(program.realmGet$name());
                        // A length above two means at least one speaker was appended.
                        if (stringBuilder.length()>2){
                            ratingDialog.setSpeakersText(stringBuilder.substring(0, stringBuilder.length() - 2));
                        }
                        ratingDialog.setOkButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View viewInner) {
                                // The row switches to the heart at once, before the server
                                // answers.
                                holderFinal.heartLayout.setVisibility(View.VISIBLE);
                                holderFinal.likeLayout.setVisibility(View.GONE);
                                holderFinal.likeLayout.setEnabled(false);
                                final int ratingNumber = ratingDialog.getRatingNumber();
                                // The rating is stored locally before the request, so it is kept
                                // even if sending fails.
                                ProgramDAO.getInstance().getRealm().beginTransaction();
                                RealmResults<Program> results = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
                                if (!results.isEmpty()) {
                                    results.get(0).setRating(ratingNumber);
                                }
                                ProgramDAO.getInstance().getRealm().commitTransaction();
                                holderFinal.likeNumberTv.setText(String.format("%1$s", ratingNumber));


                                Callback<BaseResponse> callback = new Callback<BaseResponse>() {
                                    @Override
                                    public void success(BaseResponse rateResponse, Response response) {
                                        // A response that reports no success marks the program as
                                        // not synced and shows an error toast; a successful one
                                        // shows a thank-you toast.
                                        if(!rateResponse.isSuccess()){
                                            program.setRatingSynced(false);
                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.rating_error), Toast.LENGTH_LONG).show();
                                        }
                                        if(rateResponse.isSuccess()) {
                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.rating_thanks), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Transport errors are only logged; the locally stored
                                        // rating stays.
                                        Log.e(TAG, "Can't send rating", error.getCause());
                                    }
                                };

                                RestApiController.getInstance().rate(
                                        244,
                                        "YOUR_AUTH_TOKEN",
                                        Config.Type.rate,
                                        program.getId(),
                                        TSymphosiumApplication.getDeviceId_2(),
                                        ratingNumber, callback);

                                if (ratingDialog.isShowing()) {
                                    ratingDialog.dismiss();
                                }


                            }
                        });
                        ratingDialog.show();
                    }
                });

        }
        return convertView;
    }

    private class ViewHolder{
        public LinearLayout colorLayout;
        public LinearLayout mainLayout;
        public TextView     timeStartTv;
        public TextView     timeEndTv;
        public TextView     sectionTv;
        public TextView     roomTv;
        public TextView     nameTv;
        public LinearLayout likeLayout;
        public LinearLayout favouritesLayout;
        public LinearLayout heartLayout;
        public LinearLayout favouritesStarLayout;
        public TextView     nowTv;
        public TextView     likeNumberTv;
        public TextView     expertNameTv;



    }
    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        LinearLayout headerLayout = (LinearLayout) header.findViewById(R.id.list_item_favourites_headerLayout);
        String title = getSections()[getSectionForPosition(position)];
        TextView headerTv = (TextView) header.findViewById(R.id.list_item_favourites_headerTv);
        // An empty or null title hides the pinned header entirely.
        if(title!=null && !title.isEmpty()){
            headerLayout.setVisibility(View.VISIBLE);
            headerTv.setText(title);
        }else{
            headerTv.setText("");
            headerTv.setBackgroundColor(Color.TRANSPARENT);
            headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNextPageRequested(int page) {

    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range section indexes are clamped to the first or last group. For an empty list
        // the clamp gives -1, the loop does not run, and 0 is returned.
        if (section < 0) {
            section = 0;
        }
        if (section >= mProgramList.size()) {
            section = mProgramList.size() - 1;
        }
        int count = 0;
        for(int i = 0; i < mProgramList.size(); i++){
            if(section==i){
                // Returns the flat position of the group's first program. With sizes 2 and 3,
                // section 1 starts at 2.
                return count;
            }
            count+=mProgramList.get(i).second.size();
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        int count = 0;
        for(int i = 0; i < mProgramList.size(); i++){
            if(position>=count && position<(count + mProgramList.get(i).second.size())){
                return i;
            }
            count = count + mProgramList.get(i).second.size();
        }
        // -1 when the position lies beyond every group.
        return -1;
    }

    @Override
    public String[] getSections() {
        String[] sectionArray = new String[mProgramList.size()];
        for(int i = 0; i < mProgramList.size(); i++){
            sectionArray[i] = mProgramList.get(i).first;
        }
        return sectionArray;
    }

    @Override
    public boolean isEnabled(int position) {
        // A program whose visibility value is 2 gives a row that cannot be clicked.
        if(getItem(position).realmGet$visibility() == 2){
            return false;
        }
        return true;
    }
}
