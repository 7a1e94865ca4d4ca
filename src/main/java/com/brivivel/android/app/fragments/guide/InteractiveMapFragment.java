/*
 * Shows an event map image with its booths, plus a sliding-up panel listing the items linked to
 * the selected booth. onViewCreated configures the panel, applies or restores a selection and
 * calls loadInteractiveMapImage. That call uses a file named from the URL, downloaded with OkHttp
 * when needed, and reports progress through mProgress into the progress layout. showMapImage then
 * hands the file to the map view and to Picasso for a background colour. Fixed mode, with both
 * fixedItem and fixedBooth set, pins one booth with one item and uses a full anchor point.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.adapters.BoothContentAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InteractiveMapFragment extends BaseAppFragment implements AppStageInjectable, com.brivivel.android.app.widget.InteractiveMapView$BoothSelectionListener {

    private static final String SELECTED_BOOTH_KEY = "SELECTED_BOOTH_KEY";
    private static final String SELECTED_BOOTH_CONTENT_KEY = "SELECTED_BOOTH_CONTENT_KEY";

    /**
     * Anchor fraction passed to setAnchorPoint; the parallax offset in onSlidingCardLayoutChange
     * also uses it.
     */
    private static final float ANCHOR_POINT = 0.6f;

    private static final float ANCHOR_POINT_FIXED = 1.0f;

    /**
     * Lower bound of the parallax offset as a fraction of the layout height, which keeps the
     * offset above zero when the anchor point is 1.0.
     */
    private static final float MIN_PARALLAX_FACTOR = 0.02f;

    /**
     * map, fixedBooth and fixedItem are not set in this class. map must be set before
     * onViewCreated, which reads its image URL.
     */
    InteractiveMap map;

    Booth fixedBooth;

    Parcelable fixedItem;

    /**
     * Filled directly by the Dagger members injector, so these fields cannot be private.
     */
    com.squareup.okhttp.OkHttpClient okHttpClient;

    KeenHelper keenHelper;

    @BindView(R.id.interactive_map_view)
    InteractiveMapView mMapView;

    @BindView(R.id.slidingup_layout)
    SlidingUpPanelLayout mSlidingUpLayout;

    @BindView(R.id.scroll_panel)
    ListView mBoothContentContainer;

    @BindView(R.id.booth_name)
    TextView mBoothName;

    @BindView(R.id.booth_number)
    TextView mBoothNumber;

    @BindView(R.id.slidingup_panel)
    ViewGroup mSlidingCard;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    private BoothContentAdapter mBoothAdapter;
    Booth mSelectedBooth;
    /**
     * A BehaviorSubject keeps the latest percentage, so a subscriber that attaches late still gets
     * the current value. It is fed from whichever thread reads the response body.
     */
    rx.subjects.BehaviorSubject<Integer> mProgress = rx.subjects.BehaviorSubject.create();

    private float mAnchorPoint;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interactive_map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Computed first because setAnchorPoint and the layout-change handling both read it.
        mAnchorPoint = isInFixedMode() ? ANCHOR_POINT_FIXED : ANCHOR_POINT;
        mMapView.setMinimumDpi(80);

        final String imageUrl = map.getImageUrl();
        // With no image URL the method stops here, leaving the adapter, the panel listeners and
        // the map unconfigured for this view.
        if (TextUtils.isEmpty(imageUrl)) {
            mProgressLayout.switchState(ProgressLayout$State.ERROR);
            return;
        }

        mBoothAdapter = new BoothContentAdapter(getActivity());
        mBoothContentContainer.setAdapter(mBoothAdapter);
        // do not handle item click for fixed booth
        if (fixedItem == null) {
            mBoothContentContainer.setOnItemClickListener(InteractiveMapItemClickListener.create(this));
        } else {
            mBoothContentContainer.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }
        mSlidingUpLayout.setAnchorPoint(mAnchorPoint);
        mSlidingUpLayout.setPanelSlideListener(new InteractiveMapFragment$2(this));

        final View.OnLayoutChangeListener layoutChangeListener =
                InteractiveMapLayoutListener.create(this);

        // keeps the sliding card height and parallax offset in sync with the panel layout
        mSlidingUpLayout.addOnLayoutChangeListener(layoutChangeListener);

        if (isInFixedMode()) {
            mMapView.setFixedBooth(fixedBooth.id);
            onBoothClick(fixedBooth);
        } else if (savedInstanceState != null) {
            // The saved booth may be absent, and onBoothClick ignores null. onBoothClick refills
            // the adapter from getLinks, so the saved list is used only when that yields nothing.
            onBoothClick(savedInstanceState.<Booth>getParcelable(SELECTED_BOOTH_KEY));
            if (mBoothAdapter.getItems() == null || mBoothAdapter.getItems().isEmpty()) {
                final ArrayList<Parcelable> links =
                        savedInstanceState.getParcelableArrayList(SELECTED_BOOTH_CONTENT_KEY);
                mBoothAdapter.swap(links);
            }
        }

        // runs applyMapBackgroundColor when the subscription is released
        addSubscription(rx.subscriptions.Subscriptions.create(InteractiveMapReadyAction.create(this)));

        // onBackpressureLatest drops intermediate percentages when the main thread falls behind.
        // observeOn delivers updates on the main thread because ProgressLayout is a view.
        final rx.Observable<Integer> obs =
                mProgress.asObservable().onBackpressureLatest().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        addSubscription(obs.subscribe(
                ProgressLayoutProgressAction.create(mProgressLayout)));

        loadInteractiveMapImage(imageUrl);
    }

    /**
     * Opens the details screen for the tapped adapter item, reporting it to keenHelper with the
     * selected booth's id first. Any item that is not a Speaker, Exhibitor or Sponsor is treated
     * as a Session.
     */
    final void onBoothContentItemClick(AdapterView<?> holder, View view, int position, long id) {
        final Object item = mBoothAdapter.getItem(position);
        if (item instanceof Speaker) {
            Speaker speaker = (Speaker) item;
            keenHelper.reportObjectDetails(speaker.featureId, speaker.type, speaker.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(speaker));
        } else if (item instanceof Exhibitor) {
            Exhibitor exhibitor = (Exhibitor) item;
            keenHelper.reportObjectDetails(exhibitor.featureId, exhibitor.type, exhibitor.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(ExhibitorDetailsFragment.newInstance(exhibitor));
        } else if (item instanceof Sponsor) {
            Sponsor sponsor = (Sponsor) item;
            keenHelper.reportObjectDetails(sponsor.featureId, sponsor.type, sponsor.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(SponsorDetailsFragment.newInstance(sponsor));
        } else {
            Session session = (Session) item;
            keenHelper.reportObjectDetails(session.featureId, session.type, session.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(new SessionFragmentBuilder(session.id)
                    .initialSession(session)
                    .build());
        }
    }

    /**
     * Recomputes the parallax offset as the larger of 2% of the layout height and (1 - anchor
     * point) of it. With a 1000 px layout and anchor 0.6 that is max(20, 400) = 400. In fixed
     * mode, with anchor 1.0, it is max(20, 0) = 20.
     */
    final void onSlidingCardLayoutChange(View v,
                                         int left,
                                         int top,
                                         int right,
                                         int bottom,
                                         int oldLeft,
                                         int oldTop,
                                         int oldRight,
                                         int oldBottom) {
        // in fixed mode the sliding card wraps its content
        final ViewGroup.LayoutParams lp = mSlidingCard.getLayoutParams();
        // change only if needed
        if (isInFixedMode() && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSlidingCard.setLayoutParams(lp);
        }

        int panelOffsetPx = (int) Math.max(mSlidingUpLayout.getHeight() * MIN_PARALLAX_FACTOR,
                (1 - mAnchorPoint) * mSlidingUpLayout.getHeight());

        mSlidingUpLayout.setParalaxOffset(panelOffsetPx);
    }

    /**
     * Cancels any pending Picasso load into bgColorTarget, so a colour sample still in flight no
     * longer reaches the layout.
     */
    final void applyMapBackgroundColor() {
        com.squareup.picasso.Picasso.with(getActivity())
                .cancelRequest(bgColorTarget);
    }

    /**
     * The panel counts as closed in the state getCollapsedState returns. Any other state is
     * handled here and returns true, so the back press goes no further.
     */
    @Override
    public boolean onBackPressed() {
        if (mSlidingUpLayout.getPanelState() != getCollapsedState()) {
            // check whether we need close map selection or not close it,
            // cause it is fixed state & map is fixed also
            if (!isInFixedMode()) {
                mMapView.cancelSelection();
            } else {
                mSlidingUpLayout.setPanelState(getCollapsedState());
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Saves the booth and a copy of the adapter's current items only while a booth is selected;
     * onViewCreated reads both back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mSelectedBooth != null) {
            outState.putParcelable(SELECTED_BOOTH_KEY, mSelectedBooth);
            outState.putParcelableArrayList(SELECTED_BOOTH_CONTENT_KEY,
                    new ArrayList<Parcelable>(mBoothAdapter.getItems()));
        }
    }

    @Override
    public void onDestroyView() {
        mMapView.recycle();
        super.onDestroyView();
    }

    /**
     * Clears the selection and moves the panel to its closed state, HIDDEN normally or COLLAPSED
     * in fixed mode.
     */
    @Override
    public void onCancelSelection() {
        mSelectedBooth = null;
        mSlidingUpLayout.setPanelState(getCollapsedState());
    }

    @Override
    public void onBoothClick(Booth booth) {
        if (booth == null) return;

        // a fixed booth always replaces the clicked one
        booth = fixedBooth == null ? booth : fixedBooth;
        // Identity comparison: passing the same Booth instance again skips refreshing the name,
        // number and links, but the panel step below still runs.
        if (mSelectedBooth != booth) {
            mSelectedBooth = booth;
            mBoothName.setText(booth.name);
            mBoothNumber.setText(booth.number);
            mBoothAdapter.swap(getLinks(booth));
        }

        // Moving to ANCHORED leads to onPanelAnchored in the slide listener, which centers the
        // selected booth.
        if (mSlidingUpLayout.getPanelState() != com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.ANCHORED) {
            mSlidingUpLayout.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            // panel is already anchored, center the booth right away
            mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
        }
    }

    /**
     * Clears the retry listener and shows progress before starting. The cache file path is
     * computed here on the calling thread and passed through the flatMap function. Both the result
     * and any error are delivered on the main thread.
     */
    final void loadInteractiveMapImage(String imageUrl) {
        mProgressLayout.setOnRetryClickListener(null);
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
        addSubscription(rx.Observable
                .just(getImageFile(imageUrl))
                .flatMap(MapImageLoadFunc.create(this, imageUrl))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MapImageSaveAction.create(this, imageUrl),
                        MapImageErrorAction.create(this, imageUrl)));
    }

    /**
     * An existing file is taken as a complete image. downloadImageToFile deletes its output on any
     * failure, so a partial download is never treated as cached.
     */
    final rx.Observable resolveImageFile(String imageUrl, File imageFile) {
        return imageFile.exists()
                ? rx.Observable.just(imageFile)
                : loadImageToDisc(imageUrl, imageFile);
    }

    /**
     * The event listener is set before setImage so that onReady and load errors for this file
     * reach it. Picasso decodes the same file at 100 x 100 for bgColorTarget, which keeps the
     * colour average cheap.
     */
    final void showMapImage(String imageName, final File file) {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        mMapView.setOnImageEventListener(new InteractiveMapFragment$3(this, file, imageName));
        mMapView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(file.getPath()));
        mMapView.setBooths(map.booths);
        mMapView.setBoothSelectionListener(this);

        com.squareup.picasso.Picasso.with(getActivity())
                .load(file)
                .resize(100, 100)
                .into(bgColorTarget);
    }

    /**
     * Logs the failure and shows a connection error with the restart icon. retryLoadImage restarts
     * loadInteractiveMapImage for the same URL.
     */
    final void showImageLoadError(String imageUrl, Throwable e) {
        timber.log.Timber.e(e, "Can not save and load exhibit map %s", imageUrl);
        mProgressLayout.setEmptyDrawable(getResources().getDrawable(R.drawable.ic_restart));
        mProgressLayout.switchState(ProgressLayout$State.ERROR, getString(R.string.connection_failed));
        mProgressLayout.setOnRetryClickListener(MapButtonClickListener.create(this, imageUrl));
    }

    final void retryLoadImage(String imageUrl, View v) {
        loadInteractiveMapImage(imageUrl);
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when it is
     * unavailable. The name is the hex form of the URL's UTF-8 bytes, so each URL gets its own
     * file name with only hex digits and no path separators.
     */
    private File getImageFile(String imageName) {
        File dir = getActivity().getExternalFilesDir(null);
        if (dir == null) {
            dir = getActivity().getFilesDir();
        }

        final String name = okio.ByteString.encodeUtf8(imageName).hex();
        return new File(dir, name);
    }

    private rx.Observable<File> loadImageToDisc(final String url, final File file) {
        return RxUtils.fromOkCall(okHttpClient.newCall(new com.squareup.okhttp.Request.Builder()
                .url(url)
                .build()))
                .map(MapDiscSaveFunc.create(this, file));
    }

    /**
     * Streams the response body into outImage through the progress-counting source. A non-2xx
     * response throws inside the try, so it is caught too: the file is deleted and the error is
     * rethrown wrapped in a RuntimeException.
     */
    final File downloadImageToFile(File outImage, com.squareup.okhttp.Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new RuntimeException("UnSuccessful response");
            }

            final com.squareup.okhttp.ResponseBody body = response.body();
            final long contentLength = body.contentLength();

            okio.BufferedSource source = okio.Okio.buffer(new InteractiveMapFragment$4(this, body.source(), contentLength));

            okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(outImage));
            source.readAll(sink);
            source.close();
            sink.close();

            return outImage;
        } catch (Exception e) {
            //noinspection ResultOfMethodCallIgnored
            outImage.delete();
            throw new RuntimeException(e);
        }
    }

    /**
     * In fixed mode the booth's own links are ignored and only fixedItem is listed. Otherwise the
     * parent fragment must implement ItemLoader, or the cast throws ClassCastException.
     */
    private List<Parcelable> getLinks(Booth booth) {
        return isInFixedMode() ? Collections.singletonList(fixedItem)
                : ((ItemLoader) getParentFragment()).getItemsById(booth.links);
    }

    final boolean isInFixedMode() {
        return fixedItem != null && fixedBooth != null;
    }

    /**
     * In fixed mode the closed panel stays visible as COLLAPSED; otherwise it is HIDDEN.
     */
    private com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState getCollapsedState() {
        return isInFixedMode() ? com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED
                : com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.HIDDEN;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Kept in a field so the same Target instance is both loaded into and cancelled. Because
     * Picasso holds targets weakly, this reference also keeps it alive.
     */
    private final com.squareup.picasso.Target bgColorTarget = new InteractiveMapFragment$1(this);

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.location_booth);
    }
}
