/*
 * Binds SponsorsFragment's view fields. The parent binder binds the inherited fields and returns
 * the unbinder, and then the recycler_view view is looked up and cast into mRecyclerView.
 * createUnbinder supplies the unbinder that clears this field again.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;

public class SponsorsFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.SponsorsFragment> extends AbstractFeatureFragment$$ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast to this fragment's unbinder type relies on the object that the parent bind returns.
    SponsorsFragment$$ViewBinder$InnerUnbinder unbinder = (SponsorsFragment$$ViewBinder$InnerUnbinder)super.bind(finder, target, source);

    // findRequiredView fails when the layout has no recycler_view. The field-name string is only
    // used in the failure messages.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");

    return unbinder;
  }

  @Override protected SponsorsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SponsorsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
