/*
 * Binds SessionFragment's view fields from a layout source. Each id is looked up through Finder as
 * a required view and then cast to the field's type. Three views also get click listeners: the
 * polls layout goes to onPollsClick, and both category headers go to onHeaderClick. The returned
 * unbinder records those three views so that unbind can detach their listeners. bind has to run
 * after the layout exists and before the fragment reads any of these fields.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RichTextView;
import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import org.apmem.tools.layouts.FlowLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SessionFragment$$ViewBinder<T extends SessionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T fragment, Object source) {
    // The unbinder is created first so each click-listener view can be recorded on it as soon as
    // it is found.
    SessionFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(fragment);
    // Every field follows the same pattern: find the required view by id, then cast it. The
    // description string names the field in the failure message if either step fails.
    fragment.mProgressLayout = ((ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'"));
    fragment.mTracksFlowLayout = ((FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'"), R.id.tracks_flow_layout, "field 'mTracksFlowLayout'"));
    fragment.mTitleTextView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'"));
    fragment.mTimeSpanTextView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_span_text_view, "field 'mTimeSpanTextView'"), R.id.time_span_text_view, "field 'mTimeSpanTextView'"));
    fragment.mPlaceTextView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.place_text_view, "field 'mPlaceTextView'"), R.id.place_text_view, "field 'mPlaceTextView'"));
    // A view that has a click handler is looked up once into localView, so the same instance is
    // cast, saved on the unbinder and given a listener.
    View localView = (View) finder.findRequiredView(source, R.id.polls_layout, "field 'mPollsLayout' and method 'onPollsClick'");
    fragment.mPollsLayout = ((RelativeLayout) finder.castView(localView, R.id.polls_layout, "field 'mPollsLayout'"));
    unbinder.pollsView = localView;
    // The listener keeps the fragment and calls onPollsClick on it.
    localView.setOnClickListener(new SessionFragment$$ViewBinder$1(this, fragment));
    fragment.mPollsNumberTextView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.polls_number_text_view, "field 'mPollsNumberTextView'"), R.id.polls_number_text_view, "field 'mPollsNumberTextView'"));
    // localView is reused here. Both this header and the documents header route their clicks to
    // onHeaderClick(View) through separate listener classes.
    localView = (View) finder.findRequiredView(source, R.id.description_category_text_view, "field 'mDescriptionCategoryTextView' and method 'onHeaderClick'");
    fragment.mDescriptionCategoryTextView = ((TextView) finder.castView(localView, R.id.description_category_text_view, "field 'mDescriptionCategoryTextView'"));
    unbinder.descriptionCategoryView = localView;
    localView.setOnClickListener(new SessionFragment$$ViewBinder$2(this, fragment));
    fragment.mSpeakersLayout = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.speakers_layout, "field 'mSpeakersLayout'"), R.id.speakers_layout, "field 'mSpeakersLayout'"));
    fragment.mHeaderContainer = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'"), R.id.header_container, "field 'mHeaderContainer'"));
    // mRatingLayout is typed as a plain View, so the cast step is not needed.
    fragment.mRatingLayout = ((View) finder.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'"));
    localView = (View) finder.findRequiredView(source, R.id.documents_category_text_view, "field 'mDocumentsCategoryTextView' and method 'onHeaderClick'");
    fragment.mDocumentsCategoryTextView = ((TextView) finder.castView(localView, R.id.documents_category_text_view, "field 'mDocumentsCategoryTextView'"));
    unbinder.documentsCategoryView = localView;
    localView.setOnClickListener(new SessionFragment$$ViewBinder$3(this, fragment));
    fragment.mDocumentsLayout = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.documents_layout, "field 'mDocumentsLayout'"), R.id.documents_layout, "field 'mDocumentsLayout'"));
    fragment.mMenuFab = ((FloatingActionMenu) finder.castView((View) finder.findRequiredView(source, R.id.menu_fab, "field 'mMenuFab'"), R.id.menu_fab, "field 'mMenuFab'"));
    fragment.mDescriptionRichTextView = ((RichTextView) finder.castView((View) finder.findRequiredView(source, R.id.rich_text_view, "field 'mDescriptionRichTextView'"), R.id.rich_text_view, "field 'mDescriptionRichTextView'"));
    fragment.mScrollView = ((ObservableScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'"));
    fragment.mMapsLayout = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.maps_layout, "field 'mMapsLayout'"), R.id.maps_layout, "field 'mMapsLayout'"));
    // Calling unbind on this result clears the fields and listeners set above.
    return unbinder;
  }

  /**
   * This is protected, so a subclass binder can override it to supply its own unbinder carrying
   * extra views.
   */
  protected SessionFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T fragment) {
    return new SessionFragment$$ViewBinder$InnerUnbinder<>(fragment);
  }
}
