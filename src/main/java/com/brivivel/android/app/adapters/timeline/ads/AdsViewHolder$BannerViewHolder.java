/*
 * Holds the banner image view found in the sponsored container, used for every ad type except the
 * gallery.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import butterknife.BindView;

import com.brivivel.android.app.widget.BannerImageView;
import com.brivivel.confl01ki5.R;

public class AdsViewHolder$BannerViewHolder {

    @BindView(R.id.banner_image_view)
    public BannerImageView mBannerImageView;

}
