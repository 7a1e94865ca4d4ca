/*
 * Pages one fragment per Day: getItem builds each page through DayFragmentBuilder from the day's
 * id, the shared tag and its position, and getCount follows the held day list. setDays swaps in a
 * new list and notifies the pager so pages are rebuilt. Whenever the pager sets its primary page,
 * that page is pushed into a BehaviorSubject, which gives subscribers of getPageObservable the
 * current page at once and each later one.
 */
package com.brivivel.android.app.fragments.schedule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.utils.ScrollableContainer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

class DayPagerAdapter extends FragmentStatePagerAdapter {
    List<Day> days;
    private BehaviorSubject<ScrollableContainer> pageSubject = BehaviorSubject.create();
    private String tag;

    DayPagerAdapter(FragmentManager fragmentManager, String tag, List<Day> days) {
        super(fragmentManager);
        this.tag = tag;
        // A copy is kept so changes to the caller's list cannot alter getCount without
        // notifyDataSetChanged.
        this.days = new ArrayList<>(days);
    }

    @Override
    public Fragment getItem(int position) {
        DayFragmentBuilder builder = new DayFragmentBuilder(days.get(position).id, tag, position);
        return builder.build();
    }

    @Override
    public int getCount() {
        return days.size();
    }

    // Pages are always recreated when the day list changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // This cast requires every page fragment to implement ScrollableContainer; any other page
        // throws ClassCastException here.
        pageSubject.onNext((ScrollableContainer)object);
    }

    public void setDays(List<Day> days) {
        this.days = new ArrayList<>(days);
        notifyDataSetChanged();
    }

    public Observable<ScrollableContainer> getPageObservable() {
        return pageSubject.asObservable();
    }
}
