/*
 * Fills the fragment's view fields from a source by resource id, reads the item margin dimension,
 * and returns an unbinder tied to the same fragment. Each view is looked up with findRequiredView
 * and then cast to the field's type with castView. The quoted field name passed to both calls is
 * only a label for the failure message.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class AttendeeProfileFragment$$ViewBinder<T  extends AttendeeProfileFragment > implements
    ViewBinder<T>
 { 
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first but returned only after every lookup; if a required view
        // is missing, findRequiredView throws and the caller gets no unbinder.
        AttendeeProfileFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeLayout'");
        view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
        target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
        view = finder.findRequiredView(source, R.id.menu_fab, "field 'mMenuFab'");
        target.mMenuFab = finder.castView(view, R.id.menu_fab, "field 'mMenuFab'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The context comes from the same source, so the margin uses that view's resources;
        // getDimensionPixelSize rounds the dimension to whole pixels.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_margin); 
        return unbinder;
    }

    /**
     * Hook so a subclass can return its own unbinder, for example one whose clearViews also nulls
     * extra fields.
     */
    protected AttendeeProfileFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AttendeeProfileFragment$$ViewBinder$InnerUnbinder<T>(target);
    }
}
