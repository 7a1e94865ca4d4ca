/*
 * Binds the attendee list fragment's views by resource ID and later clears them. bind looks up
 * each required view through the Finder, casts it where the field type needs it, and stores it on
 * the target. It also gives the sign-up button a debounced click listener that calls
 * onSignUpClick, then returns an InnerUnbinder holding the target and that button. Calling unbind
 * on that object nulls every bound field and detaches the click listener, and it works once only,
 * since a second call throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class AttendeeFragment$$ViewBinder<T extends AttendeeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field or
    // method for that error message.
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmtpyContainer'");
    // mEmtpyContainer and mDivider are declared as plain View, so they are assigned without
    // castView.
    target.mEmtpyContainer = view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_profiles_text_view, "field 'mNoProfilesTextView'");
    target.mNoProfilesTextView = finder.castView(view, R.id.no_profiles_text_view, "field 'mNoProfilesTextView'");
    view = finder.findRequiredView(source, R.id.be_the_first_attendee_textview, "field 'mBeTheFirstAttendeeTextview'");
    target.mBeTheFirstAttendeeTextview = finder.castView(view, R.id.be_the_first_attendee_textview, "field 'mBeTheFirstAttendeeTextview'");
    view = finder.findRequiredView(source, R.id.sign_up_container, "field 'mSignUpContainer'");
    target.mSignUpContainer = finder.castView(view, R.id.sign_up_container, "field 'mSignUpContainer'");
    view = finder.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDivider = view;
    view = finder.findRequiredView(source, R.id.fast_scroller, "field 'mFastScroller'");
    target.mFastScroller = finder.castView(view, R.id.fast_scroller, "field 'mFastScroller'");
    view = finder.findRequiredView(source, R.id.fast_scroller_section_title_indicator, "field 'mSectionIndicator'");
    target.mSectionIndicator = finder.castView(view, R.id.fast_scroller_section_title_indicator, "field 'mSectionIndicator'");
    view = finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mStickyHeaderLayout = finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    // The button is not kept on the fragment; the unbinder holds it only so unbind can remove its
    // listener.
    view = finder.findRequiredView(source, R.id.sign_up_button, "method 'onSignUpClick'");
    unbinder.signUpButton = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so onSignUpClick runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onSignUpClick();
      }
    });
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder subtype, for example one
   * whose unbindViews clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttendeeFragment> implements Unbinder {
    /**
     * Non-null until unbind runs, so it doubles as the once-only guard.
     */
    private T target;

    View signUpButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * The fields nulled here match the ones assigned in bind, so the fragment stops holding views
     * once its layout is gone.
     */
    protected void unbindViews(T target) {
      target.mProgressLayout = null;
      target.mSwipeRefreshLayout = null;
      target.mEmtpyContainer = null;
      target.mRecyclerView = null;
      target.mNoProfilesTextView = null;
      target.mBeTheFirstAttendeeTextview = null;
      target.mSignUpContainer = null;
      target.mDivider = null;
      target.mFastScroller = null;
      target.mSectionIndicator = null;
      target.mStickyHeaderLayout = null;
      // Detaching the listener drops the anonymous class, which captures the target.
      signUpButton.setOnClickListener(null);
    }
  }
}
