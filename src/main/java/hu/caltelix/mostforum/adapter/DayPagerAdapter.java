/*
 * Pages a ViewPager through a list of days, each page showing the day's written name and its
 * dot-formatted date in the same font. instantiateItem builds a fresh view for each page, adds it
 * to the container and returns the view itself as the page key. isViewFromObject matches that key
 * by identity, and destroyItem removes the same view.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Day;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for Days
 */
public class DayPagerAdapter extends PagerAdapter {

    private List<Day> mDayList;

    private LayoutInflater mLayoutInflater;

    public DayPagerAdapter(Context context, List<Day> dayList) {
        mLayoutInflater = LayoutInflater.from(context);
        // Works on a copy, so later changes to the caller's list don't change the page count.
        mDayList = new ArrayList<>(dayList);
    }

    @Override
    public int getCount() {
        return mDayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // When there is more than one day, each page uses the spinner_item_day_more layout; a
        // single day gets the plain spinner_item_day layout.
        if (getCount() > 1) {
            view = mLayoutInflater.inflate(R.layout.spinner_item_day_more, null);
        } else {
            view = mLayoutInflater.inflate(R.layout.spinner_item_day, null);
        }

        ViewHolder holder = new ViewHolder();
        holder.dayTv = (TextView) view.findViewById(R.id.spinner_item_dayTv);
        holder.dateTv = (TextView) view.findViewById(R.id.spinner_item_dateTv);

        Day day = mDayList.get(position);
        // The written day is shown with one leading space.
        holder.dayTv.setText(" " + day.realmGet$day_written());
        holder.dayTv.setTypeface(Config.TEMATIK_FONT_ULT);
        holder.dateTv.setText(day.getDotFormatedDay());
        holder.dateTv.setTypeface(Config.TEMATIK_FONT_ULT);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private static class ViewHolder {
        public TextView dayTv;
        public TextView dateTv;
    }
}
