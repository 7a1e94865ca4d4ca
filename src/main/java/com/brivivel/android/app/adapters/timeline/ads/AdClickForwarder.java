/*
 * Adapts the gallery pager's click callback to AdsViewHolder, pairing the holder position fixed at
 * creation with the page position the pager reports.
 */
package com.brivivel.android.app.adapters.timeline.ads;

final class AdClickForwarder implements AdsGalleryPagerAdapter.AdsClickListener {
    private final AdsViewHolder holder;
    private final int position;

    private AdClickForwarder(AdsViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public static AdsGalleryPagerAdapter.AdsClickListener create(AdsViewHolder holder, int position) {
        return new AdClickForwarder(holder, position);
    }

    @Override
    public void onAdClicked(int position) {
        // this.position is the captured outer position, while the bare parameter is the index of
        // the tapped page.
        holder.openGallery(this.position, position);
    }
}
