/*
 * Binds the banner sub-holder to the content inflated into the ad's sponsored container. bind
 * finds the required banner_image_view, casts it to BannerImageView and returns an unbinder that
 * nulls it again. AdsViewHolder binds this holder with ButterKnife.bind the first time it shows a
 * non-gallery ad.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.BannerImageView;
import com.brivivel.confl01ki5.R;

public class AdsViewHolder$BannerViewHolder$$ViewBinder<T extends AdsViewHolder$BannerViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        AdsViewHolder$BannerViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mBannerImageView = (BannerImageView) finder.castView((View) finder.findRequiredView(source, R.id.banner_image_view, "field 'mBannerImageView'"), R.id.banner_image_view, "field 'mBannerImageView'");
        return unbinder;
    }

    protected AdsViewHolder$BannerViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AdsViewHolder$BannerViewHolder$$ViewBinder$InnerUnbinder<T>(target);
    }
}
