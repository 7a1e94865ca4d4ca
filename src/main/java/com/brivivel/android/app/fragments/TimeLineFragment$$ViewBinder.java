/*
 * Binds the timeline fragment's layout into its fields. bind looks up each required view by id in
 * source, casts it to the field's type and assigns it. It then wires the message and photo buttons
 * to sendMessage and sendPhoto, and loads a drawable and a pixel dimension from resources. The two
 * button views are kept on the unbinder from createUnbinder, so that unbind can later detach their
 * listeners.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class TimeLineFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.TimeLineFragment>
        implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        // The unbinder is created first, so it can hold the button views as they are found.
        TimeLineFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The last argument names the field or method that needs the view, and is used in the
        // failure message if the lookup or cast fails.
        view = finder.findRequiredView(source, R.id.failed_posts_layout, "field 'mFailedPostsLayout'");
        target.mFailedPostsLayout = finder.castView(view, R.id.failed_posts_layout, "field 'mFailedPostsLayout'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.new_items_button, "field 'mNewItemsButton'");
        target.mNewItemsButton = finder.castView(view, R.id.new_items_button, "field 'mNewItemsButton'");
        view = finder.findRequiredView(source, R.id.timeline_fab, "field 'mActionMenu'");
        target.mActionMenu = finder.castView(view, R.id.timeline_fab, "field 'mActionMenu'");
        view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
        target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
        view = finder.findRequiredView(source, R.id.post_message_button, "method 'sendMessage'");
        unbinder.postMessageButton = view;
        // DebouncingOnClickListener drops clicks that come right after a handled one, so a double
        // tap starts only one post flow.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sendMessage();
            }
        });
        view = finder.findRequiredView(source, R.id.post_photo_button, "method 'sendPhoto'");
        unbinder.postPhotoButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sendPhoto();
            }
        });
        // Resources and theme are taken from source's context, so the drawable is resolved against
        // the theme of the view being bound.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.newItemsBg = butterknife.internal.Utils.getDrawable(res, context.getTheme(), R.drawable.bg_new_items);
        // getDimensionPixelSize converts the dimension to whole pixels.
        target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_margin);
        return unbinder;
    }

    protected TimeLineFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new TimeLineFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
