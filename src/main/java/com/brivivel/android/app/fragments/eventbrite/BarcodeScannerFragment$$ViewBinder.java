/*
 * Fills a BarcodeScannerFragment's scanner view and progress layout from a source, using a
 * butterknife Finder. It returns an unbinder that later clears both fields. Each view is first
 * looked up as required and then cast to its field's type.
 */
package com.brivivel.android.app.fragments.eventbrite;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerFragment$$ViewBinder<T extends BarcodeScannerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the same target, so it clears exactly
    // the fields set below.
    BarcodeScannerFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
    View view;
    // The description string names the field in the Finder's error message if the id is absent or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.scanner_view, "field \'mScannerView\'");
    target.mScannerView = (ZXingScannerView)finder.castView(view, R.id.scanner_view, "field \'mScannerView\'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field \'mProgressLayout\'");
    target.mProgressLayout = (ProgressLayout)finder.castView(view, R.id.progress_layout, "field \'mProgressLayout\'");

    return unbinder;
  }

  /**
   * This is protected and not final, so a subclass binder can override it to supply an unbinder
   * subclass that clears extra fields.
   */
  protected BarcodeScannerFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BarcodeScannerFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
