/*
 * Finds the required pager view in the sponsored container's content, casts it to ViewPager and
 * stores it on the gallery sub-holder, returning an unbinder that clears it. bindView configures
 * mPager right after this binding, so the pager has to be bound first.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class AdsViewHolder$GalleryViewHolder$$ViewBinder<T extends AdsViewHolder$GalleryViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        AdsViewHolder$GalleryViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'");
        return unbinder;
    }

    protected AdsViewHolder$GalleryViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AdsViewHolder$GalleryViewHolder$$ViewBinder$InnerUnbinder<T>(target);
    }
}
