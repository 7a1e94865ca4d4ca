/*
 * Shows the detail screen for one schedule session. onViewCreated tints the header and subscribes
 * to the app config. onSessionConfigLoaded then finds the session whose id equals sessionId across
 * all schedule features. It fills the title, time span, place, description, tracks, speakers,
 * documents, attached maps, rating panel and the bookmark/notes FAB, or it shows the empty state
 * when no session matches. onResume refreshes the rating panel and loads the session's polls to
 * show or hide the polls entry and its count badge. sessionId must be set before any of these run.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter$DocumentViewHolder;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter$SpeakerViewHolder;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.android.app.widget.RichTextView;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SessionFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    SocialProvider socialProvider;

    @Inject
    HoustonProvider houstonProvider;

    @Inject
    KeenHelper keenHelper;

    @Inject
    BookmarkController bookmarkController;

    @Inject
    RatingPanelController ratingPanelController;

    @Inject
    GuideActionFabController guideActionFabController;

    /**
     * SessionFragment$$ViewBinder fills these view fields and its unbinder sets them back to null,
     * so they hold views only while that binding is active.
     */
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.tracks_flow_layout)
    FlowLayout mTracksFlowLayout;
    @BindView(R.id.title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.place_text_view)
    TextView mPlaceTextView;
    @BindView(R.id.polls_layout)
    RelativeLayout mPollsLayout;
    @BindView(R.id.polls_number_text_view)
    TextView mPollsNumberTextView;
    @BindView(R.id.description_category_text_view)
    TextView mDescriptionCategoryTextView;
    @BindView(R.id.speakers_layout)
    LinearLayout mSpeakersLayout;
    @BindView(R.id.header_container)
    LinearLayout mHeaderContainer;
    @BindView(R.id.maps_layout)
    LinearLayout mMapsLayout;
    @BindView(R.id.rating_layout)
    View mRatingLayout;
    @BindView(R.id.documents_category_text_view)
    TextView mDocumentsCategoryTextView;
    @BindView(R.id.documents_layout)
    LinearLayout mDocumentsLayout;
    @BindView(R.id.scroll_view)
    ObservableScrollView mScrollView;
    @BindView(R.id.menu_fab)
    FloatingActionMenu mMenuFab;

    @BindView(R.id.rich_text_view)
    RichTextView mDescriptionRichTextView;
    @BindView(R.id.time_span_text_view)
    TextView mTimeSpanTextView;

    /**
     * This is the session to show. It is compared with each session id in the config and passed to
     * the polls, rating and speaker lookups.
     */
    String sessionId;
    Session session;

    /**
     * These hold the id and type of the schedule feature that contains the session. They stay null
     * until onSessionConfigLoaded finds the session, and they are passed to the rating panel each
     * time it is bound.
     */
    private String mFeatureId;
    private String mFeatureType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_session;
    }

    @Override
    public void onViewCreated(android.view.View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The progress state stays until the config callback switches to CONTENT or EMPTY.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        // The header uses the app color darkened by scaling its HSV value by 0.9. For example, a
        // value of 1.0 becomes 0.9, while hue and saturation are kept.
        int appColor = getBaseActivity().getAppColor();
        float[] hsv = new float[3];
        Color.colorToHSV(appColor, hsv);
        hsv[2] *= 0.9f; // value component
        int darkColor = Color.HSVToColor(hsv);
        mHeaderContainer.setBackgroundColor(darkColor);

        // The subscription is registered with unsubscribeOnDestroyView, and onSessionConfigLoaded
        // runs for each config the provider emits.
        unsubscribeOnDestroyView(houstonProvider
                .getApplicationConfig()
                .subscribe(this::onSessionConfigLoaded));

        Utils.hideFABOnScroll(mMenuFab, mScrollView);
    }

    /**
     * Builds the whole screen from one config. It first scans features, days and sessions for
     * sessionId. If nothing matches, it switches to EMPTY and returns before any other view is
     * touched. Otherwise it decides whether speakers and documents are shown, fills each section,
     * and switches to CONTENT last.
     */
    void onSessionConfigLoaded(AppStageConfig config) {
        Session sessionResult = null;
        boolean hasInfoSpeaker = false;
        boolean hasInfoDocuments = false;
        List<Booth> mapsForCurrentSession = Collections.emptyList();

        final List<ScheduleFeature> scheduleFeatures = config.data.getFeaturesByClass(ScheduleFeature.class);
        // The labelled break leaves all three loops at once, so the first matching session wins if
        // the same id appears in more than one feature or day.
        loop:
        for (ScheduleFeature feature : scheduleFeatures) {
            for (Day day : feature.days) {
                for (Session session : day.sessions) {
                    if (session.id.equals(sessionId)) {
                        mFeatureId = feature.id;
                        mFeatureType = feature.type;
                        sessionResult = session;
                        // Maps are looked up only for the matched session; without a match the
                        // empty list remains.
                        mapsForCurrentSession = Utils.findAttachedMaps(session.id, config);
                        break loop;
                    }
                }
            }
        }
        // The speaker check scans every speakers feature, so it is skipped when no session was
        // found.
        if (sessionResult != null) {
            hasInfoSpeaker = hasSpeakers(config);
        }
        if (sessionResult == null) {
            mProgressLayout.switchState(ProgressLayout$State.EMPTY);
            return;
        }
        hasInfoDocuments = hasDocuments(sessionResult);

        // Init rating panel status
        updateRatingPanel();

        // FormattedDate
        final String locationStart = Utils.formatLocalTime(getActivity(),
                sessionResult.startTime);
        // Both times go through Utils.formatLocalTime with the activity as context.
        final String locationEnd = Utils.formatLocalTime(getActivity(),
                sessionResult.endTime);
        //UI creation
        Utils.setValueOrHide(sessionResult.title, mTitleTextView);
        // For example, formatted times of 10:00 and 11:30 give the text "10:00 → 11:30".
        final String fullTime = String.format("%s \u2192 %s",
                locationStart, locationEnd);
        Utils.setValueOrHide(fullTime, mTimeSpanTextView);
        Utils.setValueOrHide(sessionResult.location, mPlaceTextView);

        // A description that is null, empty or only whitespace hides both the category header and
        // the text. trim is reached only after the null check has passed.
        if (TextUtils.isEmpty(sessionResult.description)
                || TextUtils.isEmpty(sessionResult.description.trim())) {
            mDescriptionCategoryTextView.setVisibility(View.GONE);
            mDescriptionRichTextView.setVisibility(View.GONE);
        }
        else {
            mDescriptionCategoryTextView.setVisibility(View.VISIBLE);
            mDescriptionRichTextView.setVisibility(View.VISIBLE);
            mDescriptionRichTextView.setText(sessionResult.description);
        }
        // Old chips are removed first because the config callback can run more than once, and each
        // run would otherwise add the tracks again.
        mTracksFlowLayout.removeAllViews();
        if (!sessionResult.hasTracks()) {
            mTracksFlowLayout.setVisibility(View.GONE);
        }
        else {
            mTracksFlowLayout.setVisibility(View.VISIBLE);
            for (Track track : sessionResult.getTrackList(getBaseActivity())) {
                // Each track becomes a TextView chip with a colored dot at its start, drawn as a
                // compound drawable.
                final TextView textView = new TextView(mTracksFlowLayout.getContext());
                textView.setText(track.title);
                // The same margin serves as the horizontal padding and as the gap between the dot
                // and the text.
                int margin = getResources().getDimensionPixelSize(R.dimen.small_margin);
                textView.setPadding(margin, 0, margin, 0);
                textView.setCompoundDrawablePadding(margin);
                // 0xccffffff is white at alpha 0xcc, which is about 80 percent opaque.
                textView.setTextColor(0xccffffff);
                textView.setGravity(Gravity.CENTER);
                final ShapeDrawable oval = new ShapeDrawable(new OvalShape());
                oval.getPaint().setColor(track.parseColor());
                oval.getPaint().setAntiAlias(true);
                // setCompoundDrawablesWithIntrinsicBounds sizes the dot from these intrinsic
                // values, which gives a 10dp circle.
                oval.setIntrinsicWidth(Utils.dipToPixels(mTracksFlowLayout.getContext(), 10));
                oval.setIntrinsicHeight(Utils.dipToPixels(mTracksFlowLayout.getContext(), 10));
                textView.setCompoundDrawablesWithIntrinsicBounds(oval, null, null, null);
                mTracksFlowLayout.addView(textView);
            }
        }

        // UI Speaker
        mSpeakersLayout.setVisibility(hasInfoSpeaker ? View.VISIBLE : View.GONE);
        // setupSpeakers clears the layout before rebuilding it, so a repeated config load does not
        // duplicate rows.
        if (hasInfoSpeaker) {
            // Build the speakers list
            setupSpeakers(config);
        }

        // UI Documents
        mDocumentsCategoryTextView.setVisibility(hasInfoDocuments ? View.VISIBLE : View.GONE);
        mDocumentsLayout.setVisibility(hasInfoDocuments ? View.VISIBLE : View.GONE);
        // hasDocuments has already ruled out null and empty lists, so setupDocuments receives at
        // least one file.
        if (hasInfoDocuments) {
            setupDocuments(sessionResult.files);
        }

        // openInModal is passed as the callback for opening a fragment from the maps section.
        Utils.bindBoothes(sessionResult, mapsForCurrentSession, mMapsLayout, this::openInModal, keenHelper);

        final Session finalSession = sessionResult;
        // The FAB binding is also registered for clearing on view destroy, and a new binding is
        // added each time a config arrives.
        unsubscribeOnDestroyView(guideActionFabController.bindBookmarkAndNotesButton(finalSession, mMenuFab, getBaseActivity()));

        // The screen switches to CONTENT only after every section has been filled.
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    /**
     * Wraps the fragment in a ModalActivity intent and starts it; the maps section uses this as
     * its callback.
     */
    void openInModal(BaseAppFragment fragment) {
        startActivity(ModalActivity.intent(getBaseActivity(), fragment, true));
    }

    /**
     * Inflates one row per file into mDocumentsLayout after clearing it. A single view holder is
     * rebound to each new row, so afterwards it refers only to the last row. Each row's click
     * listener captures its own FileItem instead of reading the holder.
     */
    private void setupDocuments(List<FileItem> fileItems) {
        mDocumentsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        DocumentsAdapter$DocumentViewHolder documentViewHolder = new DocumentsAdapter$DocumentViewHolder();
        for (FileItem fileItem : fileItems) {
            View documentView = inflater.inflate(R.layout.adapter_item_document, mDocumentsLayout, false);
            // Rebinding points the holder's fields at this row before bindDocumentView writes into
            // them.
            ButterKnife.bind(documentViewHolder, documentView);
            DocumentsAdapter.bindDocumentView(documentViewHolder, fileItem, getActivity());

            documentView.setOnClickListener(view -> onDocumentClick(fileItem, view));
            mDocumentsLayout.addView(documentView);
        }
    }

    /**
     * Reports the view through keenHelper first, then hands the file to Utils.downloadFileItem.
     */
    void onDocumentClick(FileItem item, View view) {

        keenHelper.reportFileView(item.id);

        Utils.downloadFileItem(item, getActivity());
    }

    /**
     * Runs on every resume. It rebinds the rating panel and starts a polls request registered with
     * unsubscribeOnPause. Results are observed on the main thread because showPollsCount changes
     * views, and errors go only to logPollsError.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateRatingPanel();

        unsubscribeOnPause(
                socialProvider
                        .pollsForSession(sessionId)
                        .flatMap(SessionFragment::toPollItems)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPollsCount,
                                SessionFragment::logPollsError)
        );
    }

    /**
     * Turns one response into a single pair. publish lets both branches in combinePolls read the
     * same pass over the items.
     */
    static Observable<Pair<Boolean, Integer>> toPollItems(PollsListResponse response) {
        return Observable.from(response.items).publish(SessionFragment::combinePolls);
    }

    /**
     * Produces a pair of (whether any poll is open, number of open polls with voted equal to 0).
     * For example, items that are open-voted, open-unvoted and closed give (true, 1). An empty
     * item list gives (false, 0), which hides the polls entry.
     */
    static Observable<Pair<Boolean, Integer>> combinePolls(Observable<QuickPollTimeLineItem> pollsObservable) {
        final Observable<QuickPollTimeLineItem> shared = pollsObservable.filter(SessionFragment::isOpenPoll);
        final Observable<Boolean> openPollsObservable = shared
                .isEmpty()
                .map(RxUtils.not);

        final Observable<Integer> votedPollsObservable = shared
                .filter(SessionFragment::isNotVoted)
                .count();

        // zip pairs the single value each branch emits once the items complete.
        return Observable
                .zip(openPollsObservable, votedPollsObservable, Pair::create);
    }

    /**
     * A poll counts as open only when its status is exactly "open" and it is not marked hidden. A
     * missing hidden object counts as not hidden.
     */
    static Boolean isOpenPoll(QuickPollTimeLineItem item) {
        return (item.entry.hidden == null || !item.entry.hidden.status) &&
                "open".equals(item.entry.status);
    }

    /**
     * Only a voted value of exactly 0 passes; any other number is treated as voted.
     */
    static Boolean isNotVoted(QuickPollTimeLineItem timelineItem) {
        return timelineItem.entry.voted == 0;
    }

    /**
     * result.first decides whether the polls entry shows at all, and result.second drives the
     * badge.
     */
    void showPollsCount(Pair<Boolean, Integer> result) {
        final boolean shouldShowPollsCount = result.first;
        final int openPollsCount = result.second;
        mPollsLayout.setVisibility(shouldShowPollsCount ? View.VISIBLE : View.GONE);
        if (shouldShowPollsCount) {
            mPollsNumberTextView.setVisibility(openPollsCount > 0 ? View.VISIBLE
                    : View.GONE);
            // The badge text is capped at "5+". A count of 3 shows "3" and 7 shows "5+". A count
            // of 0 hides the badge and leaves its old text in place.
            final String openPollsCountText = openPollsCount > 0 ? openPollsCount > 5 ? "5+" : ""
                    + openPollsCount : "";

            if (openPollsCount > 0) {
                mPollsNumberTextView.setText(openPollsCountText);
            }
        }
    }

    /**
     * Errors are only logged, so the polls views keep whatever state they already had.
     */
    static void logPollsError(Throwable throwable) {
        timber.log.Timber.e(throwable, "fail to load polls for session");
    }

    /**
     * Binds the rating panel for this session with the current feature id and type. It is called
     * on resume and after each config load, and each binding is registered for clearing on view
     * destroy.
     */
    private void updateRatingPanel() {

        unsubscribeOnDestroyView(ratingPanelController.bind(mRatingLayout,
                sessionId,
                "session",
                mFeatureId,
                mFeatureType,
                getBaseActivity()));
    }

    /**
     * Rebuilds the speakers section. Each speakers feature is mapped to its speakers linked to
     * sessionId, and each non-empty group gets a header plus one row per speaker. An error
     * anywhere in this chain hides the whole section. The source is an in-memory list, so the
     * whole chain runs before this method returns.
     */
    private void setupSpeakers(AppStageConfig config) {

        mSpeakersLayout.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        Observable.from(config.data.features)
                .ofType(SpeakersFeature.class)
                .map(this::toSpeakerFeaturePair)
                .subscribe(featureSpeakerPair -> addSpeakerFeature(inflater, config, featureSpeakerPair),
                        this::hideSpeakers);
    }


    /**
     * Pairs a feature with the list of its speakers whose scheduleSessions contain sessionId. A
     * null speaker list counts as empty. toBlocking returns at once because the source is an
     * in-memory list.
     */
    Pair toSpeakerFeaturePair(SpeakersFeature feature) {
        return Pair.create(feature, Observable.from(Utils.emptyIfNull(feature.speakers))
                .filter(this::isSpeakerInSession)
                .toList()
                .toBlocking()
                .first());
    }

    Boolean isSpeakerInSession(Speaker speaker) {
        // A null scheduleSessions list counts as empty, so that speaker never matches.
        return Utils.emptyIfNull(speaker.scheduleSessions).contains(sessionId);
    }

    /**
     * A feature with no matching speakers adds nothing, not even a header.
     */
    void addSpeakerFeature(LayoutInflater inflater, AppStageConfig config, Pair featureSpeakerPair) {
        List<Speaker> speakerList = (List<Speaker>) featureSpeakerPair.second;
        if (speakerList.size() > 0) {
            SpeakersFeature speakersFeature = (SpeakersFeature) featureSpeakerPair.first;

            final TextView categoryTextView = createStickySpeakerFeatureHeaderView(speakersFeature.name);
            mSpeakersLayout.addView(categoryTextView);

            for (Speaker speaker : speakerList) {
                final View speakerView = inflater.inflate(R.layout.adapter_item_speaker, mSpeakersLayout, false);
                // The final callback lets the row's binding rebuild the whole speakers section
                // from the same config.
                SpeakersAdapter.bindSpeakerView(new SpeakersAdapter$SpeakerViewHolder(speakerView),
                        speaker, getActivity(), bookmarkController, () -> reloadSpeakers(config));
                speakerView.setOnClickListener(view -> onSpeakerClick(speaker, view));
                mSpeakersLayout.addView(speakerView);
            }
        }
    }

    /**
     * Clears and rebuilds every speaker group, not just the row that triggered the rebuild.
     */
    void reloadSpeakers(AppStageConfig config) {
        setupSpeakers(config);
    }

    void onSpeakerClick(Speaker speaker, View view) {
        // Reports the detail view with the speaker's feature and this session, then switches to
        // the speaker's details.
        keenHelper.reportObjectDetails(speaker.featureId, speaker.type, speaker.id, sessionId, "object");
        getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(speaker));
    }


    /**
     * Hides the speakers block when building it fails
     * @param error not used
     */
    void hideSpeakers(Throwable error) {
        mSpeakersLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a group header styled by the category_textview theme through a ContextThemeWrapper.
     * The text uses the default locale's upper case, so "Speakers" becomes "SPEAKERS". Clicking
     * the header scrolls the page to it.
     */
    private TextView createStickySpeakerFeatureHeaderView(String featureName) {
        final Context wrapper = new ContextThemeWrapper(getContext(), R.style.category_textview);
        final TextView categoryView = new TextView(wrapper);
        categoryView.setOnClickListener(this::onStickyHeaderClick);
        categoryView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        categoryView.setText(featureName.toUpperCase());
        categoryView.setTag("sticky");
        return categoryView;
    }

    void onStickyHeaderClick(View categoryView) {
        // The header's top is relative to mSpeakersLayout, so the layout's own top is added. For
        // example, a layout top of 800 and a header top of 120 scroll to 920.
        onHeaderClick(mSpeakersLayout.getTop() + categoryView.getTop());
    }

    /**
     * Uses the same match rule as isSpeakerInSession, but skips null lists and stops at the first
     * match. The result only decides whether the speakers section is built.
     */
    private boolean hasSpeakers(AppStageConfig config) {

        // Has Speakers
        boolean hasInfoSpeaker = false;
        final List<SpeakersFeature> speakersFeatures = config.data
                .getFeaturesByClass(SpeakersFeature.class);
        out:
        for (SpeakersFeature feature : speakersFeatures) {
            if (feature.speakers == null) continue;
            for (Speaker speaker : feature.speakers) {
                if (speaker.scheduleSessions != null
                        && speaker.scheduleSessions.contains(sessionId)) {
                    hasInfoSpeaker = true;
                    break out;
                }
            }
        }
        return hasInfoSpeaker;
    }

    private boolean hasDocuments(Session session) {
        return session.files != null && !session.files.isEmpty();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.details);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    //region listeners

    @OnClick(R.id.polls_layout)
    protected void onPollsClick() {
        // Replaces the current content with the polls screen for this session.
        getBaseActivity().switchContent(SessionPollsFragment.newInstance(sessionId));
    }

    @OnClick({R.id.description_category_text_view, R.id.documents_category_text_view})
    protected void onHeaderClick(View headerView) {
        // Uses the header's top within its parent as the vertical scroll target.
        onHeaderClick(headerView.getTop());
    }

    private void onHeaderClick(final int topPosition) {
        // x stays 0, so only vertical scrolling happens.
        mScrollView.smoothScrollTo(0, topPosition);
    }

}
