/*
 * Binds an EventbriteLoginFragment. It fills two text fields and routes taps on three buttons to
 * buyTickets, scan and login. It also groups the scan button and the "or" view into mCameraViews.
 * Each clickable view is stored on the unbinder so that unbind can remove its listener.
 */
package com.brivivel.android.app.fragments.eventbrite;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class EventbriteLoginFragment$$ViewBinder<T extends EventbriteLoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    EventbriteLoginFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.email_edit_text, "field \'mEmailEditText\'");
    target.mEmailEditText = (EditText)finder.castView(view, R.id.email_edit_text, "field \'mEmailEditText\'");
    view = finder.findRequiredView(source, R.id.order_id_edit_text, "field \'mOrderIdEditText\'");
    target.mOrderIdEditText = (EditText)finder.castView(view, R.id.order_id_edit_text, "field \'mOrderIdEditText\'");
    // One lookup serves both the field and the method, so its description names both for the error
    // message.
    view = finder.findRequiredView(source, R.id.buy_tickets_button, "field \'buyTicketsButton\' and method \'buyTickets\'");
    target.buyTicketsButton = view;
    unbinder.buyTicketsView = view;

    // DebouncingOnClickListener forwards a click to doClick but ignores further clicks that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyTickets();
      }
    });
    // Only the method needs this view, so it is kept on the unbinder and not on the fragment.
    view = finder.findRequiredView(source, R.id.scan_button, "method \'scan\'");
    unbinder.scanView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scan();
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "method \'login\'");
    unbinder.loginView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // scan_button is looked up again here. It yields the same view that got the scan listener, now
    // held as the first of the two list entries.
    target.mCameraViews = Utils.listOf(new View[]{finder.findRequiredView(source, R.id.scan_button, "field \'mCameraViews\'"), finder.findRequiredView(source, R.id.or, "field \'mCameraViews\'")});

    return unbinder;
  }

  protected EventbriteLoginFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EventbriteLoginFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
