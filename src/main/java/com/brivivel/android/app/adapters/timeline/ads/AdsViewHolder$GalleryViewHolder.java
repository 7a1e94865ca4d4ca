/*
 * Holds the ViewPager that pages through a gallery ad's images.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class AdsViewHolder$GalleryViewHolder {

    @BindView(R.id.pager)
    public ViewPager mPager;

}
