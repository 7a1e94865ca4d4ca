/*
 * ButterKnife view binder for BaseDetailsFragment. bind finds each of the eleven required views in
 * the source, casts it to its field's type and assigns it, then returns an InnerUnbinder that
 * later clears the same fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Looks up each view by id in the source and casts it to its field's type.
 */
@SuppressWarnings("unchecked")
public class BaseDetailsFragment$$ViewBinder<T extends BaseDetailsFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from the source, and castView throws when the
   * view has the wrong class; the quoted field name goes into that error. After a failure, the
   * fields bound before it keep their values.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, through the overridable createUnbinder, so a
    // subclass binder can return its own unbinder type that also covers extra fields.
    BaseDetailsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mTitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'");
    target.mSubtitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.subtitle_text_view, "field 'mSubtitleTextView'"), R.id.subtitle_text_view, "field 'mSubtitleTextView'");
    target.mContactsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.contacts_layout, "field 'mContactsLayout'"), R.id.contacts_layout, "field 'mContactsLayout'");
    target.mDescriptionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.description_text_view, "field 'mDescriptionTextView'"), R.id.description_text_view, "field 'mDescriptionTextView'");
    target.mDocumentsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.documents_layout, "field 'mDocumentsLayout'"), R.id.documents_layout, "field 'mDocumentsLayout'");
    target.mMapsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.maps_layout, "field 'mMapsLayout'"), R.id.maps_layout, "field 'mMapsLayout'");
    target.mSessionsHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sessions_header, "field 'mSessionsHeader'"), R.id.sessions_header, "field 'mSessionsHeader'");
    target.mSessionsRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sessions_recycler_view, "field 'mSessionsRecyclerView'"), R.id.sessions_recycler_view, "field 'mSessionsRecyclerView'");
    // mRatingLayout is declared as a plain View, so it needs no castView step.
    target.mRatingLayout = finder.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
    target.mMenuFab = (FloatingActionMenu) finder.castView((View) finder.findRequiredView(source, R.id.menu_fab, "field 'mMenuFab'"), R.id.menu_fab, "field 'mMenuFab'");
    // The caller must keep this unbinder and call unbind once, when the views are gone.
    return unbinder;
  }

  /**
   * Override point for subclass binders; the default wraps the target in the base unbinder.
   */
  protected BaseDetailsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseDetailsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
