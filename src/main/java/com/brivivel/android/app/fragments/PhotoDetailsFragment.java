/*
 * Shows a swipeable pager of photo posts, given as post ids in the arguments, with a badge for the
 * posts' owner laid over it. onCreate fetches details for every post and pushes each result into a
 * per-position BehaviorSubject, and the first successful fetch also publishes its owner id into
 * attendeeId. onViewCreated ties the pager to mSelectedItem and combines the owner's attendee
 * record with hub settings to fill the badge on the main thread. Other helpers build an edit
 * screen, save the image behind a storage-permission check, and toggle the badge through
 * controlsStateSubject.
 */
package com.brivivel.android.app.fragments;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class PhotoDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String SELECTED_ITEM = "selected_item";

    /**
     * Copies each entry's id in order, so selected points at the same position in the group and in
     * the array.
     */
    public static PhotoDetailsFragment newInstance(TimeLineDisplayGroup group, int selected) {
        String[] photoPostIds = new String[group.entry.size()];
        for(int i = 0; i < group.entry.size(); i++) {
            photoPostIds[i] = group.entry.get(i).id;
        }
        return newInstance(photoPostIds, selected);
    }

    /**
     * @param photoPostIds Ids of post to be shown.
     * @param selected position of Post to be shown firstly.
     * @return PhotoDetailsFragment
     */
    public static PhotoDetailsFragment newInstance(String[] photoPostIds, int selected){
        // These keys are read back in onCreate; the saved-state key SELECTED_ITEM is separate and
        // wins when the fragment is re-created.
        Bundle args = new Bundle();
        args.putInt("selected", selected);
        args.putStringArray("photoPostIds", photoPostIds);

        PhotoDetailsFragment photoDetailsFragment = new PhotoDetailsFragment();
        photoDetailsFragment.setArguments(args);
        return photoDetailsFragment;
    }

    private PagerAdapter mAdapter;
    private String[] photoPostIds;

    /**
     * Package-visible so the member injector can assign them; they stay null until injection runs.
     */
    Context context;
    KeenHelper keenHelper;
    SocialProvider socialProvider;
    ReactiveDataFacade reactiveDataFacade;
    MyAttendeeDataset myAttendeeDataset;
    HubSettingsReactiveDataset hubSettingsDataset;
    FlowUtils flowUtils;
    AppMetadataHelper appMetadataHelper;
    LocalTimelineManager localTimelineManager;

    // owner id of the loaded posts, completed right after the first one
    private final rx.subjects.AsyncSubject<String> attendeeId = rx.subjects.AsyncSubject.create();

    /**
     * Filled by the view binder once the layout exists and nulled again by its unbinder.
     */
    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.photo_image_view)
    ImageView mBadgeAvatarImageView;

    @BindView(R.id.name_text_view)
    TextView mBadgeNameTextView;

    @BindView(R.id.company_text_view)
    TextView mBadgeCompanyTextView;

    @BindView(R.id.position_text_view)
    TextView mBadgePositionTextView;

    @BindView(R.id.badge_layout)
    View badgeLayout;

    @BindView(R.id.bookmark_button)
    View mBadgeBookmarksButton;

    @BindView(R.id.badge_container)
    View mBadgeContainer;

    /**
     * Whole-pixel avatar size, read from resources by the view binder and passed to the avatar
     * loader.
     */
    @BindDimen(R.dimen.avatar_size)
    int dAvatarSize;

    /**
     * Each toggle request as a pair of target alpha and whether the badge was visible, consumed by
     * runControlsAnimation.
     */
    BehaviorSubject<Pair<Float, Boolean>> controlsStateSubject = BehaviorSubject.create();
    String mMyAttendeeId = null;
    /**
     * One subject per post, index-aligned with photoPostIds; a slot stays empty while its fetch is
     * pending or after it failed.
     */
    List<BehaviorSubject<TimelineDetails>> mDetailsObservables;
    /**
     * Current pager position; it is created with a value, so toBlocking().first() returns at once.
     */
    BehaviorSubject<Integer> mSelectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate, so the injected datasets and providers must already be set here. This
        // subscription and every fetch go to unsubscribeOnDestroy, not the view-scoped variant.
        unsubscribeOnDestroy(myAttendeeDataset.getUpdates()
                .subscribe(this::setMyAttendeeId));

        photoPostIds = getArguments().getStringArray("photoPostIds");

        // Saved state wins over the argument, so a re-created fragment reopens on the page last
        // shown rather than the one first requested.
        int selectedItem = savedInstanceState != null
                ? savedInstanceState.getInt(SELECTED_ITEM)
                : getArguments().getInt("selected");
        mSelectedItem = BehaviorSubject.create(selectedItem);

        mDetailsObservables = new ArrayList<>(photoPostIds.length);
        // Every post is fetched up front, but only the initially selected one reports a content
        // view. For example, three ids with selected 1 start three fetches, and only position 1
        // reports.
        for (int i = 0; i < photoPostIds.length; i++) {
            mDetailsObservables.add(BehaviorSubject.create());
            requestUpdateFor(i, selectedItem == i);
        }
        mAdapter = new PhotoDetailsPagerAdapter(
                this,
                context
        );
    }

    /**
     * A null attendee keeps the previous mMyAttendeeId instead of clearing it.
     */
    final void setMyAttendeeId(Attendee attendee) {
        if (attendee != null) {
            mMyAttendeeId = attendee.id;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_ITEM, mSelectedItem.toBlocking().first());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-fetches only the current page, without reporting a view; a success pushes
        // fresh details into that position's subject.
        requestUpdateFor(mSelectedItem.toBlocking().first(), false);
    }

    // show or hide controls
    final void toggleControls() {
        // Only alpha 1.0 counts as visible. A fully shown badge yields (0.0, true), and a partly
        // or fully hidden one yields (1.0, false).
        final boolean isVisible = badgeLayout.getAlpha() == 1.0f;
        final float alpha = isVisible ? 0.0f : 1.0f;
        controlsStateSubject.onNext(Pair.create(alpha, isVisible));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBadgeBookmarksButton.setVisibility(View.GONE);
        badgeLayout.setBackgroundResource(0);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // Each page change is pushed into mSelectedItem, which onSaveInstanceState, onResume and
        // the owner fallback read.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedItem.onNext(position);
            }
        });
        mViewPager.setCurrentItem(mSelectedItem.toBlocking().first());

        // if the attendee can't be loaded - fallback to the owner of the selected item
        final Observable<Attendee> myAttendee = attendeeId
                .flatMap(reactiveDataFacade::getAttendee)
                .onErrorResumeNext(this::fallbackToFirstItemDetails);

        // Emits once both the attendee and hub settings have a value, then again on each hub
        // settings update, re-binding the badge. observeOn moves the view work to the main thread.
        // An exception inside bindBadge, such as from a missing badge, goes to onBadgeError and
        // ends the subscription.
        unsubscribeOnDestroyView(Observable.combineLatest(myAttendee,
                hubSettingsDataset.getUpdates(),
                Pair::create)
                // update gui on ui thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBadge, PhotoDetailsFragment::onBadgeError));

        // attendeeId emits only after it completes, so the click listener is set once an owner id
        // is known.
        unsubscribeOnDestroyView(attendeeId
                // set badge click listener on ui
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBadgeClickListener)
        );

        // No observeOn here, so the animation runs on whatever thread calls toggleControls.
        unsubscribeOnDestroyView(controlsStateSubject.asObservable()
                .subscribe(this::runControlsAnimation)
        );
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter destroys the pages still in the pager; destroyItem stops their
        // loads along with the view.
        mViewPager.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * flatMap switches from the selected index to that slot's subject, so the result waits until
     * that post's details arrive. first() stops after one owner. If the selection changes first,
     * the new slot is also subscribed, and whichever owner comes first is used.
     */
    final Observable fallbackToFirstItemDetails(Throwable e) {
        timber.log.Timber.e(e, "failed to update attendees, fallback to owner details from first item");
        return mSelectedItem.flatMap(mDetailsObservables::get)
                .map(PhotoDetailsFragment::getOwner)
                .first();
    }

    static Attendee getOwner(TimelineDetails d) {
        return d.owner;
    }

    final void bindBadge(Pair<Attendee, HubSettings> dataPair) {
        // Needs an attendee with a non-null badge. The hub settings flags are passed along for
        // company and position.
        final BadgeAttributes user = dataPair.first.badge.attrs;

        mBadgeNameTextView.setTextColor(Color.WHITE);
        mBadgeCompanyTextView.setTextColor(Color.WHITE);
        mBadgePositionTextView.setTextColor(Color.WHITE);

        Utils.setValueOrHide(user.name, mBadgeNameTextView);
        Utils.setValueOrHide(user.company, mBadgeCompanyTextView, dataPair.second.hideProfileCompany);
        Utils.setValueOrHide(user.position, mBadgePositionTextView, dataPair.second.hideProfilePosition);

        AvatarUtils.loadAvatarForAttendee(getActivity(), dataPair.first, mBadgeAvatarImageView, dAvatarSize);
    }

    static void onBadgeError(Throwable e) {
        // Logs without the throwable, so the cause is not written to the log.
        timber.log.Timber.w("can not show profile attrs");
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    final void openProfile(String attendeeId, View v) {
        getBaseActivity().switchContent(
                new AttendeeProfileFragmentBuilder(attendeeId).build());
    }

    final void setBadgeClickListener(String attendeeId) {
        // The listener captures this owner id; a later call replaces the listener.
        badgeLayout.setOnClickListener(v -> openProfile(attendeeId, v));
    }

    final void runControlsAnimation(Pair<Float, Boolean> state) {
        Utils.runHidingAnimation(badgeLayout, state.first, state.second);
    }

    final void requestUpdateFor(int pos, boolean shouldReportViewScreen) {
        final String post = photoPostIds[pos];
        // A failed fetch is logged and turned into an empty stream. onPhotoFetched never runs for
        // it, and that position's subject gets no value from this request.
        unsubscribeOnDestroy(socialProvider.fetchTimelinePhotoThread(post)
                .doOnError(PhotoDetailsFragment::onPhotoFetchError)
                .onErrorResumeNext(Observable.<TimelineDetails>empty())
                .subscribe(details -> onPhotoFetched(shouldReportViewScreen, post, pos, details)));
    }

    static void onPhotoFetchError(Throwable e) {
        timber.log.Timber.e(e, "Failed to fetch photo details");
    }

    final void onPhotoFetched(boolean shouldReportViewScreen, String post, int pos, TimelineDetails d) {
        // The first call completes attendeeId, so the owner of the first successful fetch is the
        // value it delivers, whichever position that is.
        attendeeId.onNext(d.owner.id);
        attendeeId.onCompleted();
        // True only for the fetch started with the initially selected position in onCreate.
        if (shouldReportViewScreen) {
            keenHelper.reportViewContentScreenOf(d.owner.id, post);
        }
        mDetailsObservables.get(pos).onNext(d);
    }

    final EditMessageFragment buildEditFragment(TimelineDetails details) {
        // Defaults come from the fetched post. A pending local edit for the same id overrides
        // revision, text and attachments, while the image URL always comes from the post's url
        // attribute.
        String rev = details.rev;
        String postText = details.attrs.get("title");
        List<Attachment> attachments = details.attachments;
        ContentEditAction action = localTimelineManager.getContentEdit(details.id);
        if (action != null) {
            rev = action.rev;
            postText = action.text;
            attachments = action.attachments;
        }

        return EditMessageFragment.newInstance(Uri.parse(details.attrs.get("url")),
                details.id,
                rev,
                postText,
                attachments);
    }

    final void saveImage(TimelineDetails details) {
        // Downloads only when write-storage permission is held. Otherwise, if Utils.isAtLeastM()
        // holds, it requests permission with code 1, which onRequestPermissionsResult checks; if
        // neither holds, nothing happens.
        if (Utils.permissionGranted(getBaseActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Utils.downloadImgFileUrl(details.attrs.get("url"), getBaseActivity(), appMetadataHelper);
        } else if (Utils.isAtLeastM()) {
            Utils.requestStoragePermission(this, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reacts only to code 1 from saveImage. A denial shows an error, and a grant does nothing
        // more here, so the image is not downloaded until saveImage runs again.
        if (requestCode == 1) {
            if (!Utils.permissionGranted(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showPermissionError(getBaseActivity());
            }
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
