/*
 * Shows one guide item on a details screen, built from two streams observed on the main thread:
 * hub settings and the application config. onViewCreated starts in the progress state and
 * subscribes to both. The config callback gets the item from the subclass through getItemData,
 * binds text, contacts, documents, maps, the bookmark menu and the rating panel, then switches to
 * content. Hub settings only decide which contacts are hidden, so either stream may come first;
 * the contacts are rebound when settings arrive after the item. For speakers, sessions from every
 * schedule feature are appended to one list under a foldable header.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter$DocumentViewHolder;
import com.brivivel.android.app.adapters.guide.schedule.SessionsRecyclerAdapter;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Details screen of a guide item (speaker, sponsor, exhibitor): title, contacts, description,
 * documents, attached maps, the speaker's sessions, rating panel and the bookmark/notes menu.
 * Subclasses find the item in the config and say which contact fields it has.
 */
public abstract class BaseDetailsFragment<T extends Identifiable & AdsTarget & Parcelable> extends BaseAppFragment {

    /**
     * None of the injected fields is assigned in this class, so they must all be set before
     * onCreate, which already uses sessionReminderController.
     */
    @Inject RatingPanelController ratingPanelController;
    @Inject SessionReminderController sessionReminderController;
    @Inject BookmarkController bookmarkController;
    @Inject GuideActionFabController guideActionFabController;
    @Inject HoustonProvider houstonProvider;
    @Inject KeenHelper keenHelper;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * These are set by BaseDetailsFragment$$ViewBinder and nulled by its unbinder, so they are
     * valid only between view creation and view destruction.
     */
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.title_text_view) TextView mTitleTextView;
    @BindView(R.id.subtitle_text_view) TextView mSubtitleTextView;
    @BindView(R.id.contacts_layout) LinearLayout mContactsLayout;
    @BindView(R.id.description_text_view) TextView mDescriptionTextView;
    @BindView(R.id.documents_layout) LinearLayout mDocumentsLayout;
    @BindView(R.id.maps_layout) LinearLayout mMapsLayout;
    @BindView(R.id.sessions_header) TextView mSessionsHeader;
    @BindView(R.id.sessions_recycler_view) RecyclerView mSessionsRecyclerView;
    @BindView(R.id.rating_layout) View mRatingLayout;
    @BindView(R.id.menu_fab) FloatingActionMenu mMenuFab;

    /**
     * Created in onCreate, so it outlives view recreation and is attached to the new list in each
     * onViewCreated.
     */
    private SessionsRecyclerAdapter mSessionsAdapter;
    /**
     * Sessions of the current item from all schedule features; cleared on each config load and
     * then appended to once per feature.
     */
    private final List<Session> mSessions = new ArrayList<>();
    /**
     * Latest hub settings; null until the first emission, and while null no contact is hidden.
     */
    private HubSettings mHubSettings;
    /**
     * Replaced on each config load; while it is null, onHubSettings only stores the settings and
     * does not bind contacts.
     */
    private ItemData<T> mItemData;

    /**
     * The item found in the config, its attached maps and the feature that holds it (null when the
     * item is not in the config).
     */
    public static class ItemData<T> {
        public final T item;
        public final List<Booth> maps;
        public final String featureId;
        public final String featureType;

        public ItemData(T item, List<Booth> maps, String featureId, String featureType) {
            this.item = item;
            this.maps = maps;
            this.featureId = featureId;
            this.featureType = featureType;
        }
    }

    protected abstract T getItem();

    /**
     * Called once per config emission to find the item, its maps and its feature.
     */
    protected abstract ItemData<T> getItemData(AppStageConfig config);

    /**
     * When this is true the item is cast to Speaker, so only subclasses whose item is a Speaker
     * may return true.
     */
    protected abstract boolean isSpeakerDetails();

    /**
     * When this is false the rating panel is hidden instead of bound.
     */
    protected boolean isRatingEnabled() {
        return true;
    }

    /**
     * Documents default to getFiles, which returns null here, so the documents section stays
     * hidden unless a subclass overrides one of the two.
     */
    protected List<FileItem> getDocuments(T item) {
        return getFiles(item);
    }

    protected List<FileItem> getFiles(T item) {
        return null;
    }

    protected String getSubtitle(T item) {
        return item.getSubtitle();
    }

    // The profile text (sponsors, exhibitors) is the item's description.
    protected String getDescription(T item) {
        return getProfile(item);
    }

    /**
     * Every contact getter below returns null by default and bindContacts skips null or empty
     * values, so a subclass overrides only the contacts its item has.
     */
    protected String getEmail(T item) {
        return null;
    }

    protected String getPhone(T item) {
        return null;
    }

    protected String getWebsite(T item) {
        return null;
    }

    protected String getProfile(T item) {
        return null;
    }

    protected String getTwitter(T item) {
        return null;
    }

    protected String getGoogle(T item) {
        return null;
    }

    protected String getFacebook(T item) {
        return null;
    }

    protected String getLinkedin(T item) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and its click relay are set once per fragment instance rather than once per
        // view; the relay is given this fragment.
        mSessionsAdapter = new SessionsRecyclerAdapter(getActivity(), sessionReminderController);
        mSessionsAdapter.setSessionClickListener(SessionClickRelay.create(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nested scrolling is turned off for the session list, which sits inside the scrolling
        // details page.
        mSessionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSessionsRecyclerView.setNestedScrollingEnabled(false);
        mSessionsRecyclerView.setAdapter(mSessionsAdapter);
        mSessionsHeader.setOnClickListener(StickyHeaderClickListener.create(this));
        // The spinner stays until onStageConfigLoaded switches to content or onConfigError
        // switches to the error state.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        // Both subscriptions observe on the main thread because their callbacks touch views, and
        // both end when the view is destroyed, so no callback runs against cleared view fields.
        unsubscribeOnDestroyView(hubSettingsDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseDetailsHubSettingsAction.create(this), BaseDetailsFragment::logError));
        // Each config emission rebuilds the whole screen; an error shows the generic error text
        // and is logged.
        unsubscribeOnDestroyView(houstonProvider.getApplicationConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseDetailsStageConfigAction.create(this), this::onConfigError));
    }

    static void logError(Throwable throwable) {
        Timber.e(throwable, "details error");
    }

    final void onConfigError(Throwable throwable) {
        mProgressLayout.switchState(ProgressLayout$State.ERROR, getString(R.string.unknown_error));
        logError(throwable);
    }

    /**
     * Settings may arrive before or after the config. If the item is already known, the contacts
     * are rebuilt at once with the new hide flags; otherwise the next config load reads them.
     */
    final void onHubSettings(HubSettings settings) {
        mHubSettings = settings;
        if (mItemData != null) {
            bindContacts(mItemData.item);
        }
    }

    final void onStageConfigLoaded(AppStageConfig config) {
        // Replaces the previous item data, so later hub settings are applied to this item.
        mItemData = getItemData(config);
        final T item = mItemData.item;

        Utils.setValueOrHide(item.getTitle(), mTitleTextView);
        Utils.setValueOrHide(getSubtitle(item), mSubtitleTextView);
        final String description = getDescription(item);
        // A null or empty description is passed on as null, so no HTML conversion runs on it; any
        // other value is converted from HTML to text first.
        Utils.setValueOrHide(TextUtils.isEmpty(description) ? null : Utils.htmlToText(description), mDescriptionTextView);

        bindContacts(item);
        bindDocuments(getDocuments(item));
        // The app-fragment action created with this fragment is handed to the map binding along
        // with keenHelper.
        Utils.bindBoothes(item, mItemData.maps, mMapsLayout, BaseDetailsAppFragmentAction.create(this), keenHelper);

        if (item instanceof Bookmarkable) {
            // The menu binding returns a subscription, tied to the view's lifetime like the
            // streams in onViewCreated.
            unsubscribeOnDestroyView(guideActionFabController.bindBookmarkAndNotesButton((Bookmarkable) item, mMenuFab, getBaseActivity()));
        } else {
            mMenuFab.setVisibility(View.GONE);
        }

        if (isRatingEnabled()) {
            unsubscribeOnDestroyView(ratingPanelController.bind(mRatingLayout, item.getId(),
                    mItemData.featureType, mItemData.featureId, mItemData.featureType, getBaseActivity()));
        } else {
            mRatingLayout.setVisibility(View.GONE);
        }

        // On every load the sessions are reset and hidden, so a reloaded config does not duplicate
        // them and a non-speaker item shows no section; onSessionsLoaded makes them visible again
        // once sessions exist.
        mSessions.clear();
        mSessionsHeader.setVisibility(View.GONE);
        mSessionsRecyclerView.setVisibility(View.GONE);
        if (isSpeakerDetails()) {
            setupSessionsForSpeakers((Speaker) item, config);
        }

        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    /**
     * Rebuilds the contact rows from scratch on each call, so binding again after new hub settings
     * leaves no stale rows.
     */
    private void bindContacts(T item) {
        mContactsLayout.removeAllViews();
        // Without settings nothing is hidden; the hide flags cover only e-mail, phone and website,
        // never the social contacts.
        final boolean hideEmail = mHubSettings != null && mHubSettings.hideProfileEmail;
        final boolean hidePhone = mHubSettings != null && mHubSettings.hideProfilePhone;
        final boolean hideWebsite = mHubSettings != null && mHubSettings.hideProfileWebsite;
        addContact(hideEmail ? null : getEmail(item), 1);
        addContact(hidePhone ? null : getPhone(item), 2);
        addContact(hideWebsite ? null : getWebsite(item), 3);
        addContact(getTwitter(item), 4);
        addContact(getFacebook(item), 5);
        addContact(getLinkedin(item), 6);
        // The Google value uses kind 3, the plain web link, so it opens in the browser as is,
        // without socialUrl.
        addContact(getGoogle(item), 3);
        // The block is hidden when every contact was empty or hidden.
        mContactsLayout.setVisibility(mContactsLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds one contact row; kind 1 e-mail, 2 phone, 3 web link, 4 Twitter, 5 Facebook, 6 LinkedIn.
     */
    private void addContact(String text, int kind) {
        // Null and empty values add no row; this is how unset or hidden contacts disappear.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final TextView row = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.item_contact, mContactsLayout, false);
        row.setText(text);
        switch (kind) {
            case 1:
                row.setOnClickListener(BindItemClickListener.create(text));
                break;
            case 2:
                row.setOnClickListener(BindItemSecondClickListener.create(text));
                break;
            case 3:
                row.setOnClickListener(BindItemThirdClickListener.create(text));
                break;
            case 4:
                row.setOnClickListener(BindItemFourthClickListener.create(text));
                break;
            case 5:
                row.setOnClickListener(BindItemFifthClickListener.create(text));
                break;
            // Any kind other than 1 to 5 gets the sixth listener.
            default:
                row.setOnClickListener(BindItemSixthClickListener.create(text));
                break;
        }
        row.setOnLongClickListener(ContactHintLongClickListener.create(text));
        mContactsLayout.addView(row);
    }

    /**
     * Each of these receives a contact value and the clicked view; the view's context starts the
     * e-mail, dialer or browser intent.
     */
    static void onFirstItemClick(String email, View v) {
        IntentUtils.sendEmail(v.getContext(), email);
    }

    static void onSecondItemClick(String phone, View v) {
        IntentUtils.showDialer(v.getContext(), phone);
    }

    static void onThirdItemClick(String url, View v) {
        IntentUtils.openBrowser(v.getContext(), url);
    }

    static void onFourthItemClick(String twitter, View v) {
        IntentUtils.openBrowser(v.getContext(), socialUrl("https://twitter.com/", twitter));
    }

    static void onFifthItemClick(String facebook, View v) {
        IntentUtils.openBrowser(v.getContext(), socialUrl("https://www.facebook.com/", facebook));
    }

    static void onSixthItemClick(String linkedin, View v) {
        IntentUtils.openBrowser(v.getContext(), socialUrl("https://www.linkedin.com/in/", linkedin));
    }

    /**
     * A value that is already a link is kept; a bare handle is appended to the network's address.
     */
    static String socialUrl(String base, String value) {
        // Example: "@name" and "name" both become the base followed by "name", while
        // "me.page/name" is returned unchanged. A bare handle that itself contains a dot, such as
        // "first.last", is also returned unchanged.
        if (value.contains("/") || value.contains(".")) {
            return value;
        }
        return base + (value.startsWith("@") ? value.substring(1) : value);
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    static boolean onContactHintLongClick(String text, View v) {
        Toast.makeText(v.getContext(), text, Toast.LENGTH_SHORT).show();
        return true;
    }

    private void bindDocuments(List<FileItem> files) {
        mDocumentsLayout.removeAllViews();
        // Null and empty lists both hide the section; only null needs the early return, because a
        // loop over an empty list adds no views.
        mDocumentsLayout.setVisibility(files == null || files.isEmpty() ? View.GONE : View.VISIBLE);
        if (files == null) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A single holder is reused: ButterKnife.bind points it at each new row before
        // bindDocumentView fills that row.
        final DocumentsAdapter$DocumentViewHolder holder = new DocumentsAdapter$DocumentViewHolder();
        for (FileItem fileItem : files) {
            View documentView = inflater.inflate(R.layout.adapter_item_document, mDocumentsLayout, false);
            ButterKnife.bind(holder, documentView);
            DocumentsAdapter.bindDocumentView(holder, fileItem, getActivity());
            mDocumentsLayout.addView(documentView);
        }
    }

    final void onAppFragment(BaseAppFragment fragment) {
        getBaseActivity().switchContent(fragment);
    }

    /**
     * Searches every schedule feature in the config; the subscription is tied to the view's
     * lifetime.
     */
    private void setupSessionsForSpeakers(Speaker speaker, AppStageConfig config) {
        unsubscribeOnDestroyView(Observable.from(config.data.getFeaturesByClass(ScheduleFeature.class))
                .flatMap(SpeakerSessionsMapper.create(speaker))
                .subscribe(SpeakerSessionsAction.create(this), SpeakerErrorAction.create(this)));
    }

    /**
     * The sessions of one schedule feature the speaker takes part in, paired with that feature.
     */
    static Observable<Pair<ScheduleFeature, List<Session>>> sessionsOfSpeaker(Speaker speaker, ScheduleFeature feature) {
        // toList emits exactly one list per feature, even when it is empty, so each schedule
        // feature yields one pair made of the feature and its matching sessions.
        return Observable.from(feature.days)
                .filter((rx.functions.Func1<Day, Boolean>) DayFilterFunc.getInstance())
                .flatMapIterable(BaseDetailsFragment::daySessions)
                .filter(SpeakerSessionFunc.create(speaker))
                .toList()
                .map(sessions -> Pair.create(feature, sessions));
    }

    /**
     * Returns the day's own list; flatMapIterable then emits its sessions one by one, in order.
     */
    static List<Session> daySessions(Day day) {
        return day.sessions;
    }

    /**
     * True only for a day whose session list is non-null and non-empty; a null list would make
     * flatMapIterable fail.
     */
    static Boolean filterDay(Day day) {
        return day.sessions != null && !day.sessions.isEmpty();
    }

    /**
     * A speaker without scheduleSessions matches nothing; otherwise matching is by session id, so
     * a session from any feature counts if its id is listed.
     */
    static Boolean matchSpeakerSession(Speaker speaker, Session session) {
        return speaker.scheduleSessions != null && speaker.scheduleSessions.contains(session.id);
    }

    /**
     * Appends and never replaces: if two schedule features give 2 and 0 sessions, the two calls
     * leave 2 sessions and the section visible. The adapter gets a copy, so later appends do not
     * change the list it already holds.
     */
    final void onSessionsLoaded(Pair featureSessions) {
        @SuppressWarnings("unchecked")
        final List<Session> sessions = (List<Session>) featureSessions.second;
        mSessions.addAll(sessions);
        final boolean hasSessions = !mSessions.isEmpty();
        mSessionsHeader.setVisibility(hasSessions ? View.VISIBLE : View.GONE);
        mSessionsRecyclerView.setVisibility(hasSessions ? View.VISIBLE : View.GONE);
        mSessionsAdapter.setItems(new ArrayList<>(mSessions));
    }

    /**
     * Hides the whole section even if earlier features already added sessions; mSessions keeps
     * them until the next config load.
     */
    final void onSessionsError(Throwable throwable) {
        mSessionsHeader.setVisibility(View.GONE);
        mSessionsRecyclerView.setVisibility(View.GONE);
        logError(throwable);
    }

    /**
     * The sessions header folds and unfolds the session list.
     */
    final void onStickyHeaderClick(View view) {
        // Only the list is toggled; the header stays visible so the user can unfold the list
        // again.
        mSessionsRecyclerView.setVisibility(mSessionsRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    final void onSessionClick(Session session, int position) {
        // The session is reported through keenHelper before the screen switches to it; the builder
        // gets both the id and the session object.
        keenHelper.reportObjectDetails(session.featureId, session.type, session.id, session.featureId, "feature");
        getBaseActivity().switchContent(new SessionFragmentBuilder(session.id)
                .initialSession(session)
                .build());
    }
}
