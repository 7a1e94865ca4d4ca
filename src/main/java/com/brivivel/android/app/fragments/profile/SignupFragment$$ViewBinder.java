/*
 * Fills SignupFragment's fields from its layout and resources. Each view id is required, cast to
 * the field's type and assigned, and the switch-action container gets a debounced listener that
 * calls the fragment's onClick. After the views, the binder reads the highlight color with the
 * current theme, plus the log-in and sign-up strings, from the source's context. The returned
 * unbinder holds the container view so that listener can be removed later.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.brivivel.android.app.utils.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class SignupFragment$$ViewBinder<T extends SignupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so the clickable container can be stored on it as
    // soon as it is found.
    SignupFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    Context context;
    View view;
    Resources res;
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_edit_text, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password_edit_text, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.sign_up_info_text_view, "field 'signUpInfoTextView'");
    target.signUpInfoTextView = finder.castView(view, R.id.sign_up_info_text_view, "field 'signUpInfoTextView'");
    view = finder.findRequiredView(source, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'");
    target.forgotPasswordTextView = finder.castView(view, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'");
    view = finder.findRequiredView(source, R.id.sign_up_button, "field 'mSignupButton'");
    target.mSignupButton = finder.castView(view, R.id.sign_up_button, "field 'mSignupButton'");
    view = finder.findRequiredView(source, R.id.switch_question_text_view, "field 'mSwitchQuestionTextView'");
    target.mSwitchQuestionTextView = finder.castView(view, R.id.switch_question_text_view, "field 'mSwitchQuestionTextView'");
    view = finder.findRequiredView(source, R.id.switch_action_text_view, "field 'mSwitchActionTextView'");
    target.mSwitchActionTextView = finder.castView(view, R.id.switch_action_text_view, "field 'mSwitchActionTextView'");
    // The container is only a click target, so it gets no fragment field and is tracked only by
    // the unbinder.
    view = finder.findRequiredView(source, R.id.switch_action_container, "method 'onClick'");
    unbinder.switchActionContainerView = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a quick double tap does not toggle
    // the mode straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Resources come from the source's context, and the color lookup passes that context's theme
    // so themed color resources resolve.
    context = finder.getContext(source);
    res = context.getResources();
    target.mHighlightColor = butterknife.internal.Utils.getColor(res, context.getTheme(), R.color.brivivel_blue3);
    target.mLoginString = res.getString(R.string.log_in);
    target.mSignUpString = res.getString(R.string.sign_up);
    return unbinder;
  }

  /**
   * Overridable hook returning the unbinder that bind fills in.
   */
  protected SignupFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SignupFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
