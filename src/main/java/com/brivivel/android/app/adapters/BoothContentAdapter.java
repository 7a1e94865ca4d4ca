/*
 * Shows a mixed list of speakers, exhibitors, sponsors and sessions in one list of booth rows.
 * swap records whether any item needs a wide icon, and bindView then uses that flag to give every
 * row the same header width. Within each row, bindView branches on the item's class to style the
 * icon, pick its image source and fill the labels. Because rows are recycled, every branch resets
 * the visibility, padding, border and shape it depends on.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SessionDateDrawable;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Items are typed as Parcelable because the list mixes four model classes.
 */
public class BoothContentAdapter extends ImmutableListCustomViewAdapter<Parcelable, BoothContentAdapter$BoothContentHolder> {

    /**
     * Set by swap and read in bindView; it stays false until swap sees a list with a non-speaker
     * item.
     */
    private boolean hasWideIcons;

    /**
     * Supplies the letter avatar shown while a speaker's photo loads.
     */
    private final AvatarUtils$AvatarHoldersHelper<BoothContentAdapter$BoothContentHolder> mAvatarHoldersHelper;

    public BoothContentAdapter(Context context) {
        super(context, R.layout.booth_item, BoothContentAdapter$BoothContentHolder.class);
        mAvatarHoldersHelper = new AvatarUtils$AvatarHoldersHelper<>();
    }

    /**
     * The shared header width comes from hasWideIcons, while the icon width depends on this item
     * alone, so headers stay aligned down the list.
     */
    @Override
    protected void bindView(final BoothContentAdapter$BoothContentHolder v, Parcelable item, int position, View convertView, ViewGroup parent) {
        // Both views are reset on every bind because a recycled row may still hold the visibility
        // set by a session item.
        v.mTracks.setVisibility(View.GONE);
        v.mBoothType.setVisibility(View.VISIBLE);
        v.mBoothHeader.getLayoutParams().width = hasWideIcons ? v.mLargeIconSize : v.mIconSize;
        // Example: in a list of one speaker and one sponsor, hasWideIcons is true, so every header
        // takes mLargeIconSize, but the speaker's icon keeps mIconSize.
        v.mBoothIcon.getLayoutParams().width = (item instanceof Speaker || item instanceof Session) ? v.mIconSize : v.mLargeIconSize;

        // forces width update
        v.mBoothHeader.invalidate();
        v.mBoothIcon.invalidate();

        if (item instanceof Speaker) {

            Speaker speaker = (Speaker) item;

            v.mBoothType.setText(!TextUtils.isEmpty(speaker.featureName) ? speaker.featureName : v.speaker);
            v.mBoothName.setText(speaker.getTitle());
            v.mBoothIcon.setPadding(0, 0, 0, 0);
            v.mBoothIcon.setBackground(null);
            v.mBoothIcon.setBorderWidth(1.0f);
            v.mBoothIcon.setOval(true);

            // The letter drawable serves as the placeholder until the avatar URL loads.
            BitmapDrawable loadingDrawable = mAvatarHoldersHelper.getAvatarDrawable(getContext(), v, v.mBoothIcon, speaker, v.mIconSize);

            AvatarUtils.loadAvatarOrDefault(
                    getContext(),
                    speaker.getIconUrl(),
                    v.mBoothIcon,
                    loadingDrawable);
        } else if (item instanceof Exhibitor || item instanceof Sponsor) {

            // Logos get a white rounded background inset by mPadding instead of the oval border
            // used for speakers.
            v.mBoothIcon.setBorderWidth(0.0f);
            v.mBoothIcon.setBackgroundResource(R.drawable.bg_sponsor_round_rect_icon_white);
            v.mBoothIcon.setCornerRadiusDimen(R.dimen.extra_small_margin);
            v.mBoothIcon.setPadding(v.mPadding, v.mPadding, v.mPadding, v.mPadding);
            v.mBoothIcon.setOval(false);

            String url;

            if (item instanceof Exhibitor) {

                Exhibitor exhibitor = (Exhibitor) item;

                url = exhibitor.getIconUrl();

                v.mBoothType.setText(!TextUtils.isEmpty(exhibitor.featureName) ? exhibitor.featureName : v.exhibitor);
                v.mBoothName.setText(exhibitor.getTitle());
            } else {

                Sponsor sponsor = (Sponsor) item;

                url = sponsor.getIconUrl();

                v.mBoothType.setText(!TextUtils.isEmpty(sponsor.featureName) ? sponsor.featureName : v.sponsor);
                v.mBoothName.setText(sponsor.getTitle());
            }

            // Exhibitor and sponsor logos use the same drawable both while loading and when
            // loading fails.
            Picasso.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.wide_guide_placeholder)
                    .error(R.drawable.wide_guide_placeholder)
                    .into(v.mBoothIcon);
        } else {
            // Any item that is not a Speaker, Exhibitor or Sponsor reaches this branch, and the
            // cast below throws ClassCastException unless it is a Session.
            v.mTracks.setVisibility(View.VISIBLE);

            Session session = (Session) item;

            v.mBoothIcon.setBorderWidth(0.f);
            v.mBoothIcon.setBackground(null);
            v.mBoothIcon.setCornerRadiusDimen(R.dimen.extra_small_margin);
            v.mBoothIcon.setPadding(0, 0, 0, 0);
            v.mBoothIcon.setOval(false);

            v.mBoothType.setText(!TextUtils.isEmpty(session.featureName) ? session.featureName : v.session);
            v.mBoothType.setVisibility(View.GONE);
            v.mBoothName.setText(session.getTitle());
            // This line overrides the VISIBLE set at the start of the branch, so sessions without
            // tracks hide the circles.
            v.mTracks.setVisibility(session.hasTracks() ? View.VISIBLE : View.GONE);
            Utils.setupSessionTracksColors(getContext(), v.mTracks, session);

            SessionDateDrawable sessionDateDrawable = new SessionDateDrawable(getContext(), session);
            sessionDateDrawable.setBackgroundSize(v.mIconSize);
            // Cancelling first stops a Picasso load started for this recycled view from later
            // replacing the date drawable.
            Picasso.with(getContext()).cancelRequest(v.mBoothIcon);
            v.mBoothIcon.setImageDrawable(sessionDateDrawable);
        }
    }

    /**
     * A null list leaves hasWideIcons at its previous value. An empty list or an all-speaker list
     * sets it to false. The loop returns at the first non-speaker item.
     */
    @Override
    public void swap(List<Parcelable> items) {
        super.swap(items);

        if (items != null) {
            // wide icons are needed as soon as any item is not a speaker
            for (Parcelable parcelable : items) {
                if (!(parcelable instanceof Speaker)) {
                    hasWideIcons = true;
                    return;
                }
            }

            hasWideIcons = false;
        }
    }
}
