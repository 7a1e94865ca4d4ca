/*
 * Timeline row that shows one sponsored advertisement. The constructor inflates the shared ad
 * frame, then inflates a gallery, session or banner layout into mSponsoredContainer according to
 * the entry type. bindView fills the header from the ad's target, binds the needed sub-holders on
 * the first bind and reuses them when the row is recycled. It also wires click handlers; the
 * target, button and session handlers report to KeenHelper before navigating. Gallery page
 * positions survive recycling through the adapter's custom store keyed by ad id, which the page
 * listener also writes. Hiding an ad saves an AdsHideBriefcase locally.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FlatButton;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;

import org.threeten.bp.ZoneOffset;

public class AdsViewHolder extends TimelineViewHolder {

    @BindView(R.id.photo_image_view)
    RoundedImageView mTargetImageView;
    @BindView(R.id.text1)
    TextView mTargetName;
    @BindView(R.id.text2)
    TextView mTargetSubtitleTextView;
    @BindView(R.id.text3)
    TextView mTargetSubsubtitleTextView;
    @BindView(R.id.sponsor_layout)
    View mSponsorLayout;
    @BindView(R.id.caption_text_view)
    TextView mCaptionTextView;
    @BindView(R.id.moreButton)
    View mMoreButton;
    @BindView(R.id.time_text_view)
    TextView mTimeTextView;
    @BindView(R.id.button)
    FlatButton mButton;
    @BindView(R.id.sponsor_content_container)
    FrameLayout mSponsoredContainer;

    /**
     * Used as the error image for banner loads.
     */
    @BindDrawable(R.drawable.timeline_photo_error)
    Drawable mErrorDrawable;

    /**
     * Sub-holders start null and are created and bound on the first bindView that needs them, then
     * reused on later binds of the recycled row. A session ad binds both the banner holder and the
     * session holder.
     */
    AdsViewHolder$BannerViewHolder bannerViewHolder;
    AdsViewHolder$GalleryViewHolder galleryViewHolder;
    AdsViewHolder$SessionViewHolder sessionViewHolder;
    /**
     * Created together with the pager setup on the first gallery bind, so the page listener, page
     * limit, margin and adapter are applied once per row.
     */
    AdsGalleryPagerAdapter galleryPagerAdapter;
    /**
     * Fetched from the activity's stage component on the first session bind, and updateSessions is
     * called only at that moment.
     */
    SessionReminderController sessionReminderController;

    /**
     * The ad bound most recently; the getters and click handlers read it when they run, not when
     * they were registered.
     */
    Advertisement mAdvertisement;

    KeenHelper keenHelper;

    /**
     * Fixed per holder; it decides which container layout is inflated and which branches of
     * bindView run.
     */
    private final TimeLineItem.EntryType adsType;

    public AdsViewHolder(BaseSocialContentAdapter timelineAdapter, ViewGroup viewGroup, TimeLineItem.EntryType adsType) {
        // createView is a static call because nothing can run before super, so the ad frame is
        // inflated before any field of this holder is set.
        super(timelineAdapter, createView(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        this.adsType = adsType;
        int containerId;

        // Any entry type other than gallery or session falls back to the banner layout.
        if (adsType == TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            containerId = R.layout.adapter_item_sponsored_gallery;
        } else if (adsType == TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            containerId = R.layout.adapter_item_sponsored_session;
        } else {
            containerId = R.layout.adapter_item_sponsored_banner;
        }

        keenHelper = timelineAdapter.getSocialAdapterContainer().getBaseActivity().getKeenHelper();
        // Passing true attaches the chosen layout directly into mSponsoredContainer, where the
        // sub-holders later search for their views.
        LayoutInflater.from(viewGroup.getContext()).inflate(containerId, mSponsoredContainer, true);
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {

        // The cast assumes the adapter only routes Advertisement items to this holder; any other
        // item throws ClassCastException here.
        mAdvertisement = (Advertisement) item;

        mTimeTextView.setText(Utils.getRelativeTimeSpanString(mAdvertisement.getTimeStamp().getTime(), context));

        mTargetName.setText(Utils.nullSafe(this::getTargetTitle));

        Utils.setValueOrHide(Utils.nullSafe(this::getTargetSubtitle), mTargetSubtitleTextView);

        Utils.setValueOrHide(Utils.nullSafe(this::getTargetSubsubtitle), mTargetSubsubtitleTextView);

        AdsTarget target = mAdvertisement.entities.target;

        // Speaker targets use height 60 and all other targets 40, passed through
        // Utils.dipToPixels. The value is written into the existing layout params, so each bind
        // must set it again on the recycled view.
        mTargetImageView.getLayoutParams().height = Utils.dipToPixels(context, (target instanceof Speaker) ? 60 : 40);
        mTargetImageView.invalidate();

        // The listener captures this bind's target, so a recycled row opens the item that was
        // bound last.
        mSponsorLayout.setOnClickListener(view -> openTarget(target, view));

        int placeholder;
        // Both branches reset the background, the oval flag and the placeholder, since a recycled
        // view may still carry the settings of the other target kind.
        if (target instanceof Speaker) {
            mTargetImageView.setBackgroundResource(R.drawable.guide_icon_circle_bg);
            mTargetImageView.setOval(true);
            placeholder = R.drawable.speaker_placeholder;
        } else {
            mTargetImageView.setBackgroundResource(R.drawable.border_rounded_corners);
            mTargetImageView.setCornerRadiusDimen(R.dimen.extra_small_margin);
            mTargetImageView.setOval(false);
            placeholder = R.drawable.wide_guide_placeholder;
        }

        Picasso.with(context)
                .load(Utils.nullSafe(this::getTargetIconUrl)) // target image url
                .error(placeholder)
                .placeholder(placeholder)
                .into(mTargetImageView);

        Advertisement.AdAttrs attrs = mAdvertisement.attrs;

        mCaptionTextView.setText(attrs.caption);

        // Every type except the gallery gets the banner image, including session ads.
        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            if (bannerViewHolder == null) {
                bannerViewHolder = new AdsViewHolder$BannerViewHolder();
                ButterKnife.bind(bannerViewHolder, mSponsoredContainer);
            }

            // The banner image comes from the original image's crop URL, with mErrorDrawable as
            // the fallback.
            Utils.loadTimelineImageOrDefault(context,
                    Utils.nullSafe(() -> getImageCropUrl(attrs)),
                    bannerViewHolder.mBannerImageView,
                    mErrorDrawable);

        } else {
            if (galleryViewHolder == null) {
                galleryViewHolder = new AdsViewHolder$GalleryViewHolder();
                ButterKnife.bind(galleryViewHolder, mSponsoredContainer);
            }

            if (galleryPagerAdapter == null) {
                galleryPagerAdapter = new AdsGalleryPagerAdapter();

                // The listener writes each selected page into the custom store, which the restore
                // below reads on the next bind of this ad.
                galleryViewHolder.mPager.addOnPageChangeListener(new AdsViewHolder$1(this));

                // Keeps two pages on each side of the current one alive.
                galleryViewHolder.mPager.setOffscreenPageLimit(2);

                galleryViewHolder.mPager.setPageMargin(context.getResources().getDimensionPixelSize(R.dimen.small_margin));

                galleryViewHolder.mPager.setAdapter(galleryPagerAdapter);
            }
            // Images and the click listener are replaced on every bind, so a recycled pager shows
            // the current ad.
            galleryPagerAdapter.setImages(mAdvertisement.attrs.images);
            galleryPagerAdapter.setAdsClickListener(position -> openGallery(placeholder, position));

            // Restores the page shown last time for this ad id. For example, a stored 3 with 5
            // images selects page 3, while a stored 5, a non-integer or no entry falls back to
            // page 0.
            final Object objPosition = getBaseSocialContentAdapter().getCustomStore().get(mAdvertisement.id);

            int position = 0;
            if (objPosition != null &&
                    objPosition instanceof Integer &&
                    (int)objPosition < galleryViewHolder.mPager.getAdapter().getCount()) {
                position = (int)objPosition;
            }

            galleryViewHolder.mPager.setCurrentItem(position);
            // Writing the position back records 0 for a new or out-of-range entry, so after a bind
            // the store holds a page index for this ad that is below the image count.
            getBaseSocialContentAdapter().getCustomStore().put(mAdvertisement.id, position);
        }

        // Non-session ads show the call-to-action button. Its URL is attrs.url by default,
        // attrs.googlePlay for type ads.app, and attrs.fileurl for ads.document only when that
        // field is non-empty.
        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            mButton.setVisibility(View.VISIBLE);

            String url = attrs.url;
            if ("ads.app".equals(mAdvertisement.type)) {
                url = attrs.googlePlay;
            } else if ("ads.document".equals(mAdvertisement.type) && !TextUtils.isEmpty(attrs.fileurl)) {
                url = attrs.fileurl;
            }

            mButton.setText(attrs.button);
            // Copied into a final local because the lambda below cannot capture url, which is
            // reassigned above.
            final String targetUrl = url;
            mButton.setOnClickListener(view -> openAdLink(context, targetUrl, view));
        } else {
            // Session ads hide the button; fillSession makes the whole container the click target
            // instead.
            mButton.setVisibility(View.GONE);

            if (sessionViewHolder == null) {
                sessionViewHolder = new AdsViewHolder$SessionViewHolder();

                ButterKnife.bind(sessionViewHolder, mSponsoredContainer);
            }

            fillSession(mAdvertisement);
        }

        mMoreButton.setOnClickListener(view -> showAdMenu(context, view));
    }

    /**
     * Each target getter reads the current mAdvertisement at call time and is handed to
     * Utils.nullSafe as a method reference.
     */
    final String getTargetTitle() {
        return mAdvertisement.entities.target.getTitle();
    }

    final String getTargetSubtitle() {
        return mAdvertisement.entities.target.getSubtitle();
    }

    final String getTargetSubsubtitle() {
        return mAdvertisement.entities.target.getSubsubtitle();
    }

    /**
     * Reports a detail view to KeenHelper with the ad id and source "ad", then switches the
     * activity to the matching details fragment. A target that is not a Speaker, Sponsor or
     * Exhibitor does nothing on click.
     */
    final void openTarget(AdsTarget target, View view) {
        BaseAppActivity activity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        if (target instanceof Speaker) {
            Speaker speaker = (Speaker) target;
            keenHelper.reportObjectDetails(speaker.featureId, speaker.type, speaker.id, mAdvertisement.id, "ad");
            activity.switchContent(SpeakerDetailsFragment.newInstance(speaker));
        } else if (target instanceof Sponsor) {
            Sponsor sponsor = (Sponsor) target;
            keenHelper.reportObjectDetails(sponsor.featureId, sponsor.type, sponsor.id, mAdvertisement.id, "ad");
            activity.switchContent(SponsorDetailsFragment.newInstance(sponsor));
        } else if (target instanceof Exhibitor) {
            Exhibitor exhibitor = (Exhibitor) target;
            keenHelper.reportObjectDetails(exhibitor.featureId, exhibitor.type, exhibitor.id, mAdvertisement.id, "ad");
            activity.switchContent(ExhibitorDetailsFragment.newInstance(exhibitor));
        }
    }

    final String getTargetIconUrl() {
        return mAdvertisement.entities.target.getIconUrl();
    }

    /**
     * Dereferences image and origin without checks; bindView calls it only through Utils.nullSafe.
     */
    static String getImageCropUrl(final Advertisement.AdAttrs adsAttrs) {
        return adsAttrs.image.origin.cropUrl;
    }

    /**
     * Builds the fullscreen gallery fragment from the ad, the user's attendee id, both resource
     * ids and an object mapper from JsonUtils. It then starts FullScreenActivity through the
     * adapter's context.
     */
    final void openGallery(int targetPlaceholderRes, int galleryPlaceholderRes) {
        AdsGalleryFragment fragment = AdsGalleryFragment.newInstance(mAdvertisement, getBaseSocialContentAdapter().getMyAttendeeId(), galleryPlaceholderRes, targetPlaceholderRes, JsonUtils.buildObjectMapper());
        Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity(), fragment);
        getBaseSocialContentAdapter().getContext().startActivity(intent);
    }

    /**
     * Reports the ad action before opening the URL in a browser; a null url from an unset
     * attribute is passed on without a check.
     */
    final void openAdLink(Context context, String url, View view) {
        getBaseSocialContentAdapter().getSocialAdapterContainer()
                .getBaseActivity()
                .getKeenHelper()
                .reportAdsAction(mAdvertisement, getBaseSocialContentAdapter().getMyAttendeeId());
        IntentUtils.openBrowser(context, url);
    }

    final void showAdMenu(Context context, View v) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenu().add(context.getString(R.string.hide)).setOnMenuItemClickListener(this::onHideMenuItemClicked);
        popup.show();
    }

    /**
     * Saves an AdsHideBriefcase with the ad's id through the briefcase helper; returning true
     * marks the click as handled.
     */
    final boolean onHideMenuItemClicked(MenuItem menuItem) {
        getBaseSocialContentAdapter()
                .getSocialAdapterContainer()
                .getBaseActivity()
                .getBriefcaseHelper()
                .saveLocal(new AdsHideBriefcase(mAdvertisement.id));
        return true;
    }

    private static View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The ad frame is inflated and attached into the item layout returned by
        // inflateItemLayout, and inflate returns that root, which becomes the holder's view.
        return layoutInflater.inflate(R.layout.adapter_item_sponsored_ad, inflateItemLayout(viewGroup), true);
    }

    // session part

    private void fillSession(final Advertisement advertisement) {
        Context context = getBaseSocialContentAdapter().getContext();

        // A session ad is expected to carry attrs.session; without it the lines below throw
        // NullPointerException.
        Session session = advertisement.attrs.session;

        Utils.setValueOrHide(session.title, sessionViewHolder.titleTextView);
        Utils.setValueOrHide(session.location, sessionViewHolder.locationTextView);
        Utils.setupSessionTracksColors(context, sessionViewHolder.trackView, session);

        // The session's start and end local date-times are interpreted as UTC to get the epoch
        // milliseconds that DateUtils.formatDateRange needs.
        String date = DateUtils.formatDateRange(context,
                session.startTime.toInstant(ZoneOffset.UTC).toEpochMilli(),
                session.endTime.toInstant(ZoneOffset.UTC).toEpochMilli(),
                8217);

        Utils.setValueOrHide(date, sessionViewHolder.timeTextView);

        // Visibility is set on every bind, so a recycled row hides the track view for sessions
        // without tracks.
        if (session.hasTracks()) {
            sessionViewHolder.trackView.setVisibility(View.VISIBLE);
        } else {
            sessionViewHolder.trackView.setVisibility(View.GONE);
        }

        BaseAppActivity activity = getBaseSocialContentAdapter()
                .getSocialAdapterContainer()
                .getBaseActivity();

        // The controller is fetched and refreshed once per holder; later binds reuse it without
        // calling updateSessions again.
        if (sessionReminderController == null) {
            sessionReminderController = activity.getAppStageComponent().getSessionReminderController();
            sessionReminderController.updateSessions();
        }

        mSponsoredContainer.setOnClickListener(view -> openSession(advertisement, session, activity, view));
        // Runs the reminder binding right away, so every session bind also reports an ad action to
        // KeenHelper.
        new AdsViewHolder$2(this, session, advertisement).call();
    }

    /**
     * Reports both an ad action and a session detail view, then switches to a session fragment
     * built from the session id and seeded with the session object.
     */
    final void openSession(Advertisement advertisement, Session session, BaseAppActivity activity, View view) {
        keenHelper.reportAdsAction(advertisement, getBaseSocialContentAdapter().getMyAttendeeId());
        keenHelper.reportObjectDetails(session.featureId, session.type, session.id, advertisement.id, "ad");
        activity.switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
    }
}
