/*
 * Shows an advertisement's images in a swipeable pager, beneath a header that describes what the
 * ad promotes. newInstance stores the ad as JSON in the arguments, and onCreate decodes it with
 * the injected mapper, so injectMembers must have run before onCreate. onViewCreated fills the
 * header and attaches the adapter built in onCreate. Each page loads its image through Rx
 * subscriptions kept in the page's tag, and destroyItem cancels them. Tapping an image fades the
 * header in or out, and the button and header open the ad link or the target's details, each
 * reported through keenHelper first.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.brivivel.confl01ki5.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class AdsGalleryFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Used both to decode the ad in onCreate and, passed by the caller, to encode it in
     * newInstance, so both sides must agree on the JSON form.
     */
    @Inject
    ObjectMapper mapper;

    @Inject
    KeenHelper keenHelper;

    /**
     * These view fields are set by AdsGalleryFragment$$ViewBinder and nulled again by its
     * unbinder.
     */
    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.image_controls_layout)
    ViewGroup mControlsViewGroup;

    @BindView(R.id.photo_image_view)
    RoundedImageView mTargetImageView;

    @BindView(R.id.text1)
    TextView mTargetName;

    @BindView(R.id.text2)
    TextView mTargetSubtitleTextView;

    @BindView(R.id.text3)
    TextView mTargetSubsubtitleTextView;

    @BindView(R.id.ads_button)
    TextView mAdsButton;

    @BindView(R.id.target_layout)
    View mTargetView;

    /**
     * Decoded once in onCreate; onViewCreated and both click handlers read its target, attrs and
     * id.
     */
    private Advertisement mAdvertisement;

    private PagerAdapter mAdapter;
    /**
     * Index of the page to show first: the saved page after recreation, otherwise the page given
     * to newInstance.
     */
    private int mSelected;

    private String mMyAttendeeId;

    /**
     * Drawable resource shown while the target icon loads and also when that load fails.
     */
    private int mPlaceholderRes;

    private static final String PARAM_ADVERTISEMENT = "ad_serialized";
    /**
     * Used both as an argument key and as a saved-state key, which lets onCreate read either one
     * the same way.
     */
    private static final String SELECTED_ITEM = "selected_item";
    private static final String PARAM_MY_ATTENDEE_ID = "param_my_attendee_id";
    private static final String PARAM_PLACEHOLDER = "param_placeholder";



    /**
     * The ad is serialized to a JSON string because the Bundle can carry strings; a
     * JsonProcessingException is handed to Utils.throwUnchecked instead of being declared.
     */
    public static AdsGalleryFragment newInstance(Advertisement ad,
                                                 String myAttendeeId,
                                                 int currentItem,
                                                 int placeholderRes,
                                                 ObjectMapper mapper) {
        try {
            Bundle b = new Bundle();
            b.putInt(SELECTED_ITEM, currentItem);

            b.putString(PARAM_ADVERTISEMENT, mapper.writeValueAsString(ad));
            b.putString(PARAM_MY_ATTENDEE_ID, myAttendeeId);
            b.putInt(PARAM_PLACEHOLDER, placeholderRes);

            AdsGalleryFragment fragment = new AdsGalleryFragment();
            fragment.setArguments(b);
            return fragment;
        } catch (JsonProcessingException e) {
            Utils.throwUnchecked(e);
            return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ads_gallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMyAttendeeId = getArguments().getString(PARAM_MY_ATTENDEE_ID);

        // Decodes the JSON written by newInstance; the mapper must already be injected at this
        // point.
        mAdvertisement = Utils.swallowExceptions(this::readAdvertisement);
        final List<Image> images = mAdvertisement.attrs.images;

        // After recreation the page saved in onSaveInstanceState overrides the argument, so a
        // rotation keeps the page the user swiped to.
        mSelected = savedInstanceState != null ? savedInstanceState.getInt(SELECTED_ITEM) : getArguments().getInt(SELECTED_ITEM);
        mPlaceholderRes = getArguments().getInt(PARAM_PLACEHOLDER);
        // The adapter is built before any view exists and is reused by every later onViewCreated.
        mAdapter = new AdsGalleryPagerAdapter(images);
    }

    private Advertisement readAdvertisement() throws IOException {
        return mapper.readValue(getArguments().getString(PARAM_ADVERTISEMENT), Advertisement.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reads the live pager position rather than mSelected, which only holds the starting page.
        outState.putInt(SELECTED_ITEM, mViewPager.getCurrentItem());
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    void toggleControls() {
        // Only a fully opaque header fades out; any other alpha, including one left partway by an
        // interrupted fade, fades in. Example: alpha 1.0 gives hideOnEnd true, a fade to 0, and
        // GONE at the end; alpha 0.3 fades to 1 and stays VISIBLE.
        final boolean hideOnEnd = mControlsViewGroup.getAlpha() == 1.0f;

        // Made visible before animating, otherwise a GONE header would fade in unseen.
        mControlsViewGroup.setVisibility(View.VISIBLE);
        // Despite its name, startAlpha is the alpha the fade ends at.
        final float startAlpha = hideOnEnd ? 0.0f : 1.0f;
        mControlsViewGroup.animate()
                .alpha(startAlpha)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Sets the end values again, and only then hides the view, so it is never
                        // GONE while still visible.
                        mControlsViewGroup.setAlpha(startAlpha);
                        mControlsViewGroup.setVisibility(hideOnEnd ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdsTarget target = mAdvertisement.entities.target;

        // Speaker icons are 60 dp tall and all other targets 40 dp, converted to pixels for the
        // current screen.
        mTargetImageView.getLayoutParams().height = Utils.dipToPixels(getActivity(), (target instanceof Speaker) ? 60 : 40);
        mTargetImageView.invalidate();

        mTargetName.setTextColor(0xFFFFFFFF);
        mTargetSubtitleTextView.setTextColor(0xFFFFFFFF);
        mTargetSubsubtitleTextView.setTextColor(0xFFFFFFFF);
        mTargetName.setText(target.getTitle());
        Utils.setValueOrHide(target.getSubtitle(), mTargetSubtitleTextView);
        Utils.setValueOrHide(target.getSubsubtitle(), mTargetSubsubtitleTextView);


        // Speakers get a round icon; other targets get a rounded rectangle with an explicit
        // setOval(false).
        if (target instanceof Speaker) {
            mTargetImageView.setBackgroundResource(R.drawable.guide_icon_circle_bg);
            mTargetImageView.setOval(true);
        } else {
            mTargetImageView.setBackgroundResource(R.drawable.border_rounded_corners);
            mTargetImageView.setCornerRadiusDimen(R.dimen.extra_small_margin);
            mTargetImageView.setOval(false);
        }


        com.squareup.picasso.Picasso.with(getActivity())
                .load(target.getIconUrl())
                .placeholder(mPlaceholderRes)
                .error(mPlaceholderRes)
                .into(mTargetImageView);

        // Keeps two pages on each side of the current one alive, so at most five pages exist at
        // once, fewer than the adapter's pool of ten.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // Must follow setAdapter; a ViewPager without an adapter ignores setCurrentItem.
        mViewPager.setCurrentItem(mSelected);

        Advertisement.AdAttrs adAttrs = mAdvertisement.attrs;

        // The URL is copied into a local so the click lambda needs only that value, not the whole
        // ad.
        final String url = adAttrs.url;
        mAdsButton.setText(adAttrs.button);
        mAdsButton.setOnClickListener(v -> openAdsUrl(url, v));
        mTargetView.setOnClickListener(v -> openTargetDetails(target, v));
    }

    void openAdsUrl(String url, View view) {
        // Reports the click with the ad and attendee id before leaving for the browser.
        keenHelper.reportAdsAction(mAdvertisement, mMyAttendeeId);
        IntentUtils.openBrowser(getActivity(), url);
    }

    /**
     * Chooses the details screen by the target's concrete type, and each branch reports the view
     * with the ad id and the source "ad" before switching. A target that is none of the three
     * types does nothing.
     */
    void openTargetDetails(AdsTarget target, View view) {
        if (target instanceof Speaker) {
            Speaker e = (Speaker) target;
            keenHelper.reportObjectDetails(e.featureId, e.type, e.id, mAdvertisement.id, "ad");
            getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(e));
        } else if (target instanceof Sponsor) {
            Sponsor e = (Sponsor) target;
            keenHelper.reportObjectDetails(e.featureId, e.type, e.id, mAdvertisement.id, "ad");
            getBaseActivity().switchContent(SponsorDetailsFragment.newInstance(e));
        } else if (target instanceof Exhibitor) {
            Exhibitor e = (Exhibitor) target;
            keenHelper.reportObjectDetails(e.featureId, e.type, e.id, mAdvertisement.id, "ad");
            getBaseActivity().switchContent(ExhibitorDetailsFragment.newInstance(e));
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter destroys the pages still in the pager; destroyItem stops their
        // loads along with the view.
        mViewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Recycles page layouts through a pool of up to ten. Each page carries in its tag the
     * subscription for its loads, so destroyItem can stop them before the layout is reused.
     */
    public class AdsGalleryPagerAdapter extends PagerAdapter {

        private List<Image> images;
        private Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(10);

        AdsGalleryPagerAdapter(List<Image> images) {
            this.images = images;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Reuses a released page when one is pooled, and inflates a new one only when the pool
            // is empty.
            RelativeLayout view = pool.acquire();

            if (view == null) {
                view = (RelativeLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.details_photo_item, container, false);
            }

            final View retryContainer = view.findViewById(R.id.retry_container);
            final SubsamplingScaleImageView imageView =
                    (SubsamplingScaleImageView) view.findViewById(R.id.image_view);
            final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.progress);
            final View retryHolder = view.findViewById(R.id.retry_holder);
            final View footer = view.findViewById(R.id.details_photo_footer);
            // The footer in the shared photo layout is always hidden in this gallery.
            footer.setVisibility(View.GONE);

            // Limits zoom, so an image is never scaled past the density of 80 dpi.
            imageView.setMinimumDpi(80);
            imageView.setOnClickListener(this::onImageClicked);

            // Parsed once, so the progress stream and every load attempt use the same Uri.
            final Uri imageUri = Uri.parse(images.get(position).getURL());

            // we need composite here because we have another subscription inside (the bitmap loading)
            // so when we will need to unsubscribe the outer one we will unsubscribe both
            final CompositeSubscription subscription = new CompositeSubscription();

            // Progress arrives on the main thread because it updates the wheel directly.
            subscription.add(BaseBrivivelApplication.getApp(getActivity())
                    .getImageLoadingProgress(imageUri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progressWheel::setProgress));

            // Wrapped in an Action0 so a retry can run the same load again. Each call resets the
            // retry UI and shows the wheel, then adds a new load to the same composite, so
            // destroyItem cancels every attempt. It is invoked at once for the first load.
            new Action0() {
                @Override
                public void call() {
                    // Disabling clicks while loading keeps repeated taps from starting overlapping
                    // loads.
                    retryContainer.setClickable(false);
                    retryHolder.setVisibility(View.GONE);
                    progressWheel.resetProgress();
                    progressWheel.setVisibility(View.VISIBLE);

                    subscription.add(RxUtils.loadImageBitmapObservable(getActivity(), imageUri).subscribe(
                            bitmap -> setImageFromBitmap(imageView, progressWheel, bitmap),
                            throwable -> showRetry(progressWheel, retryHolder, retryContainer, throwable)
                    ));
                }

                private void setImageFromBitmap(SubsamplingScaleImageView imageView, ProgressWheel progressWheel, Bitmap bitmap) {
                    imageView.setImage(ImageSource.cachedBitmap(bitmap));
                    progressWheel.setVisibility(View.GONE);
                }

                private void showRetry(final ProgressWheel progressWheel, View retryHolder, View retryContainer, Throwable throwable) {
                    progressWheel.setVisibility(View.GONE);
                    retryHolder.setVisibility(View.VISIBLE);
                    // Setting the listener also makes the container clickable again, so a tap
                    // restarts the load through call.
                    retryContainer.setOnClickListener(this::onRetryClicked);
                }

                private void onRetryClicked(View v) {
                    call();
                }

            }.call();

            // destroyItem reads this tag back and unsubscribes it.
            view.setTag(subscription);
            container.addView(view, 0);
            return view;
        }

        /**
         * A tap on any page shows or hides the header controls.
         */
        void onImageClicked(View view) {
            toggleControls();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RelativeLayout view = (RelativeLayout) object;

            ((Subscription) view.getTag()).unsubscribe();

            container.removeView(view);

            // Handed back to the pool for the next instantiateItem; once the pool holds ten
            // layouts, further ones are not kept.
            pool.release(view);
        }

        @Override
        public int getCount() {
            // One page per image; an empty list gives a pager with no pages.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity equality is the
            // whole test.
            return view.equals(object);
        }
    }
}
