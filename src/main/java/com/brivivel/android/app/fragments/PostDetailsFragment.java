/*
 * Shows one timeline post with its replies and lets the user like it, comment on it and edit their
 * own replies. Loading runs through the updates subject: each value pushed into it restarts
 * fetchThread through switchMap. The shared, replayed mDetailsObservable feeds rendering, the
 * owner badge stream and the like-click stream, all subscribed in onViewCreated. Liking, sending
 * or editing a comment, and matching broadcasts all end by pushing into updates, which refetches
 * and re-renders the whole thread. editedPosition holds the reply under edit, or null when the
 * next send posts a new reply.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.AvatarsCirclesView;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Chooses between a photo thread and a text post. It picks the fetch call and the title, and
     * decides whether the header is added and filled. PostDetailsFragmentBuilder.injectArguments
     * sets it from the arguments, together with postId.
     */
    boolean hasImage;
    /**
     * Id of the post shown, used for fetching, liking, replying and matching broadcasts. It must
     * be non-null when a broadcast arrives, since handleLikeReplyUpdate calls equals on it.
     */
    String postId;

    @Inject SocialProvider socialProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject KeenHelper keenHelper;
    @Inject FlowUtils flowUtils;

    @BindView(R.id.list) ListView mListView;
    @BindView(R.id.empty) View emptyView;
    @BindView(R.id.progress) View mProgressBar;
    @BindView(R.id.sendButton) ImageView sendButton;
    @BindView(R.id.messageEditText) EditText commentEditText;
    /**
     * Gap between the like icon and its count. renderDetails uses 0 instead when there are no
     * visible likes.
     */
    @BindDimen(R.dimen.margin_small) int buttonDrawablePadding;

    /**
     * Applied to the send icon in onViewCreated as a tint list, so the icon's color follows the
     * button's drawable state.
     */
    @BindColor(R.color.color_list_chat_send_button)
    ColorStateList mSendButtonColorList;
    @BindDrawable(R.drawable.ic_send)
    Drawable sendDrawable;

    @BindView(R.id.add_comment_layout) ViewGroup mAddCommentView;

    //Header for timeline post details
    @Nullable @BindView(R.id.post_time_text_view) TextView mPostTimeTextView;
    /**
     * These views are bound with findOptionalView, so they are null when the inflated layout lacks
     * them. renderDetails and bindBadge use them only when hasImage is false, the case where
     * onCreateView adds the header.
     */
    @Nullable @BindView(R.id.message_text_view) TextView messageTextView;
    @Nullable @BindView(R.id.likeBadgesLayout) AvatarsCirclesView likesLinearLayout;
    @Nullable @BindView(R.id.likeButton) CheckedTextView likeButton;

    @Nullable @BindView(R.id.badge_layout) View badgeLayout;
    @Nullable @BindView(R.id.photo_image_view) ImageView badgeIconImageView;
    @Nullable @BindView(R.id.bookmark_button) View mBadgeBookmarksButton;
    @Nullable @BindView(R.id.comments_count) TextView mCommentsCount;
    @Nullable @BindView(R.id.name_text_view) TextView badgeNameTextView;
    @Nullable @BindView(R.id.company_text_view) TextView badgeCompanyTextView;
    @Nullable @BindView(R.id.position_text_view) TextView badgePositionTextView;

    /**
     * Reload trigger. It is seeded with null so the first subscriber of mDetailsObservable fetches
     * at once, and every later onNext refetches the thread.
     */
    private final BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);
    /**
     * The reply being edited, or null for a new comment. As a BehaviorSubject it always holds a
     * current value, which comment() reads synchronously.
     */
    private BehaviorSubject<TimelineDetails.Reply> editedPosition = BehaviorSubject.create((TimelineDetails.Reply) null);
    private Observable<TimelineDetails> mDetailsObservable;

    /**
     * Null until onCreate's subscription sees the first non-null attendee. While it is null, a tap
     * on the comment field starts login and showReplyMenu opens no menu.
     */
    private String myAttendeeId = null;

    /**
     * The builder takes hasImage first and the id second.
     */
    public static PostDetailsFragment newInstance(String id, boolean hasImage) {
        return new PostDetailsFragmentBuilder(hasImage, id).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_details;
    }

    @Override
    public String getTitle(Context context) {
        // Photo threads use the comments string as the title, text posts the message string.
        return hasImage
                ? context.getString(R.string.comments)
                : context.getString(R.string.message);
    }

    @Override
    public void injectMembers(AppStageComponent appInjector) {
        appInjector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setupTitle(this);

        // Retaining the instance keeps the subjects, mDetailsObservable and myAttendeeId across
        // configuration changes while only the view is rebuilt.
        setRetainInstance(true);

        // switchMap drops an in-flight fetch when a newer reload arrives. replay(1).refCount()
        // shares one fetch among the subscriptions made in onViewCreated and hands the latest
        // details to each new subscriber. Results are delivered on the main thread for the view
        // code.
        mDetailsObservable = updates
                .switchMap(vt -> fetchThread(vt))
                .replay(1)
                .refCount()
                .observeOn(AndroidSchedulers.mainThread());

        // Records the current user's id for ownership checks, once the user has one (an anonymous
        // user may log in from this screen). The subscription lasts until onDestroy, not just the
        // view's lifetime.
        unsubscribeOnDestroy(
                reactiveDataFacade.getMyAttendeeUpdates()
                        .filter(RxUtils.notNull)
                        .first()
                        .map(attendee -> attendee.id)
                        .subscribe(id -> myAttendeeId = id)
        );
    }

    /**
     * Picks the photo-thread or text-post fetch for postId; the argument only carries the reload
     * signal.
     */
    @NonNull
    Observable<TimelineDetails> fetchThread(Void vt) {
        return hasImage
                ? socialProvider.fetchTimelinePhotoThread(postId)
                : socialProvider.fetchTimelinePostThread(postId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_details, container, false);

        // For text posts the header is added to the list before binding, so ButterKnife can find
        // the header's optional views inside it.
        if (!hasImage) {
            ListView view1 = (ListView) view.findViewById(R.id.list);

            view1.addHeaderView(inflater.inflate(R.layout.post_details_header, view1, false));
        }

        ButterKnife.bind(this, view);

        // When the layout has a bookmark button, it is always hidden here.
        if (mBadgeBookmarksButton != null) mBadgeBookmarksButton.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commentEditText.setHint(R.string.add_a_comment);

        // The wrapped drawable replaces the field so the tint list set through DrawableCompat
        // stays on the instance that is shown.
        sendDrawable = DrawableCompat.wrap(sendDrawable);
        DrawableCompat.setTintList(sendDrawable, mSendButtonColorList);
        sendButton.setImageDrawable(sendDrawable);
        // Send starts disabled; onTextChanged enables it once the field has text.
        sendButton.setEnabled(false);

        // The progress bar stays visible until renderDetails hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        // The container takes focus before its children, so it rather than the edit text can hold
        // focus first.
        mAddCommentView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mAddCommentView.setFocusableInTouchMode(true);

        unsubscribeOnDestroyView(
                editedPosition.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RxUtils.nop())
        );

        // Reloads when a like or reply update is broadcast for this post. The handler runs on the
        // computation scheduler and only pushes into updates; results still reach the view through
        // mDetailsObservable's main-thread delivery.
        unsubscribeOnDestroyView(
                RxUtils.fromLocalBroadcast(getActivity(),
                        new IntentFilter("COM.BRIVIVEL.LIKE_REPLY_UPDATE"))
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .subscribe(this::handleLikeReplyUpdate)
        );

        // Fetch errors end in onDetailsError, which closes the fragment.
        unsubscribeOnDestroyView(
                mDetailsObservable
                        .subscribe(this::renderDetails, this::onDetailsError)
        );

        // combineLatest waits until both the owner stream and the hub settings have emitted, then
        // re-runs bindBadge whenever either changes. switchMap drops the previous owner stream
        // when new details arrive.
        unsubscribeOnDestroyView(
                Observable.combineLatest(mDetailsObservable.switchMap(this::loadOwnerUpdates),
                        hubSettingsDataset.getUpdates(), Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::bindBadge, PostDetailsFragment::logProfileError)
        );

        // likeButton is an optional view, so the click stream is wired only when it was found.
        if (likeButton != null) {
            unsubscribeOnDestroyView(
                    mDetailsObservable
                            .switchMap(this::likeChanges)
                            .subscribe(this::onLikeToggle, PostDetailsFragment::logLikeFailureFromClick)
            );
        }

        // When myAttendeeId is already known the tap does nothing extra. While it is null, the tap
        // starts the login flow with an empty follow-up action.
        commentEditText.setOnClickListener(v -> {
            if (myAttendeeId == null) {
                unsubscribeOnDestroyView(
                        flowUtils.loginedAction(() -> {}, getBaseActivity())
                );
            }
        });
    }

    // Stream

    void handleLikeReplyUpdate(Intent intent) {
        // A missing itemId never equals postId, so such broadcasts are ignored.
        String itemId = intent.getStringExtra("itemId");

        if (postId.equals(itemId)) {
            updates.onNext((Void) null);
        }
    }

    /**
     * Fills the screen from freshly fetched details. It runs on every reload, so each call
     * rewrites the header fields and replaces the adapter.
     */
    void renderDetails(TimelineDetails details) {

        // The view is reported on every render, reloads included, with the owner id and post id.
        keenHelper.reportViewContentScreenOf(details.owner.id, details.id);

        if (!hasImage) {
            // Tapping the badge opens the post owner's profile.
            badgeLayout.setOnClickListener(v -> showOwnerProfile(details, v));

            // Mentions in the text attribute are marked using the attachments, and
            // LinkMovementMethod makes the resulting spans clickable.
            CharSequence message = MentionsHelper.markMentions(
                    details.attrs.get("text"),
                    details.attachments,
                    getBaseActivity()
            );
            messageTextView.setText(message);
            messageTextView.setMovementMethod(LinkMovementMethod.getInstance());

            likeButton.setChecked(details.isLiked);

            // Hidden likes are skipped, so the count and avatars cover only visible likes. For
            // example, three likes with one hidden give the text 2 and two avatars.
            ArrayList<String> likesIds = new ArrayList<>();
            ArrayList<Badge> liked = new ArrayList<>();
            for (TimelineDetails.Like like : details.likes) {
                if (!like.hidden.status) {
                    liked.add(like.owner.badge);
                    likesIds.add(like.ownerId);
                }
            }
            int likesCount = likesIds.size();
            // With no visible likes the button shows only its icon, so the drawable padding drops
            // to 0.
            if (likesCount == 0) {
                likeButton.setText(null);
                likeButton.setCompoundDrawablePadding(0);
            }
            else {
                likeButton.setText("" + likesCount);
                likeButton.setCompoundDrawablePadding(buttonDrawablePadding);
            }
            likesLinearLayout.setAvatarsBadges(liked);

            // The captured id list gives the likes screen exactly the visible likers.
            likesLinearLayout.setOnClickListener(v -> showLikesList(likesIds, v));

            long postTimestamp = details.createdAt.getTime();
            // The relative time is computed at render and changes only on the next reload.
            mPostTimeTextView.setText(Utils.getRelativeTimeSpanString(postTimestamp, getActivity()));

            //Show comments count
            mCommentsCount.setVisibility(details.replies.size() > 0 ? View.VISIBLE : View.GONE);
            // The count is visible only with at least one reply; comments_count is formatted with
            // the reply count.
            mCommentsCount.setText(getString(R.string.comments_count, details.replies.size()));
        }

        // PostDetailsFragment$1 routes avatar taps to the reply owner's profile and text taps to
        // showReplyMenu.
        RepliesAdapter adapter = new RepliesAdapter(getActivity(), details.replies,
                new PostDetailsFragment$1(this));
        // show separator if have replies
        Boolean isRepliesNeedToShow = Utils.nullSafe(
                () -> details.replies.size() > 0, false);

        // With no replies the empty view shows and header dividers are off. The progress bar goes
        // INVISIBLE, which keeps its layout space.
        emptyView.setVisibility(!isRepliesNeedToShow ? View.VISIBLE : View.GONE);
        mListView.setHeaderDividersEnabled(isRepliesNeedToShow);
        mProgressBar.setVisibility(View.INVISIBLE);
        mListView.setAdapter(adapter);
    }

    void showOwnerProfile(TimelineDetails details, View v) {
        getBaseActivity().switchContent(
                new AttendeeProfileFragmentBuilder(details.owner.id).build()
        );
    }

    void showLikesList(ArrayList<String> likesIds, View v) {
        getBaseActivity().switchContent(
                new LikesListFragmentBuilder(hasImage, likesIds, postId).build()
        );
    }

    /**
     * Any fetch error shows a message to the user and then closes the screen.
     */
    void onDetailsError(Throwable throwable) {
        Utils.userError(getActivity(), throwable,
                getString(R.string.comments_loading_error), "like/dislike error");
        closeFragment();
    }

    /**
     * Starts with the owner embedded in the post so the badge fills at once, then follows live
     * updates for that owner id.
     */
    Observable<Attendee> loadOwnerUpdates(TimelineDetails post) {
        return reactiveDataFacade.getAttendeeUpdates(post.owner.id)
                .startWith(Observable.just(post.owner));
    }

    void bindBadge(Pair<Attendee, HubSettings> attendeeSettingsPair) {
        // Only text posts have the badge views, so photo threads ignore the pair.
        if (!hasImage) {
            BadgeAttributes attributes = attendeeSettingsPair.first.badge.attrs;

            AvatarUtils.loadAvatarForAttendee(getActivity(), attendeeSettingsPair.first, badgeIconImageView,
                    getResources().getDimensionPixelSize(R.dimen.avatar_size));

            // setValueOrHide gets the hub settings' hide flags for company and position; the name
            // gets no flag.
            Utils.setValueOrHide(attributes.name, badgeNameTextView);
            Utils.setValueOrHide(attributes.company, badgeCompanyTextView,
                    attendeeSettingsPair.second.hideProfileCompany);
            Utils.setValueOrHide(attributes.position, badgePositionTextView,
                    attendeeSettingsPair.second.hideProfilePosition);
        }
    }

    static void logProfileError(Throwable throwable) {
        timber.log.Timber.e(throwable, "can not set profile");
    }

    /**
     * Each click emits the isLiked value of the details it was built from. Because this is fed
     * through switchMap, that is the latest loaded state.
     */
    Observable<Boolean> likeChanges(TimelineDetails post) {
        return com.jakewharton.rxbinding.view.RxView.clicks(likeButton)
                .map(t -> post.isLiked);
    }

    void onLikeToggle(Boolean alreadyLiked) {
        // The like call runs only once flowUtils.loginedAction supplies an attendee.
        unsubscribeOnDestroyView(
                flowUtils.loginedAction(attendee -> toggleLike(alreadyLiked, attendee), getBaseActivity())
        );
    }

    void toggleLike(Boolean alreadyLiked, Attendee attendee) {
        // Liked posts are unliked and others are liked as the given attendee. On success the
        // thread reloads, so the button and counts come from the refetched details.
        unsubscribeOnDestroyView(
                (alreadyLiked ? socialProvider.unlike(postId) : socialProvider.like(postId, attendee.id))
                        .subscribe(this::refreshOnLike, PostDetailsFragment::logLikeFailure)
        );
    }

    void refreshOnLike(String s) {
        updates.onNext((Void) null);
    }

    /**
     * Logs failure of the like or unlike request itself.
     */
    static void logLikeFailure(Throwable throwable) {
        timber.log.Timber.e(throwable, "Not liked/unliked");
    }

    /**
     * Error handler for the like-click stream set up in onViewCreated; it logs the same message as
     * logLikeFailure.
     */
    static void logLikeFailureFromClick(Throwable throwable) {
        timber.log.Timber.e(throwable, "Not liked/unliked");
    }

    @OnClick(R.id.sendButton) protected void comment() {
        String text = commentEditText.getText().toString();

        // Whitespace-only text counts as empty. A single space enables the send button, but this
        // branch then only shows a toast.
        if (TextUtils.isEmpty(text.trim())) {
            Toast.makeText(getActivity(), R.string.please_enter_your_comment, Toast.LENGTH_SHORT).show();
        }
        else {
            // Send stays disabled while the request runs. After success, setText("") keeps it off;
            // after a failure, typing turns it back on.
            sendButton.setEnabled(false);

            // toBlocking().first() returns at once because a BehaviorSubject replays its current
            // value; null means a new comment.
            TimelineDetails.Reply reply = editedPosition.toBlocking().first();
            if (reply == null) {
                // A new comment may require login first, and the reply is sent as the attendee the
                // login flow supplies.
                unsubscribeOnDestroy(
                        flowUtils.loginedAction(attendee -> replyTo(text, attendee), getBaseActivity())
                );
            }
            else {
                // An edit passes the reply's id and rev with the new text. The request is tied to
                // onDestroy, so rebuilding the view does not cancel it.
                unsubscribeOnDestroy(socialProvider.editReply(reply.id, reply.rev, text)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onReplyEdited, PostDetailsFragment::logEditError));
            }
        }
    }

    void replyTo(String textFromInput, Attendee attendee) {
        unsubscribeOnDestroy(socialProvider
                .replyTo(postId, textFromInput, attendee.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PostDetailsFragment.this::onCommentPosted, PostDetailsFragment::logCommentError));
    }

    /**
     * Clears the field, reloads the thread to show the new reply and hides the keyboard; the
     * result array is not read.
     */
    void onCommentPosted(String[] s) {
        commentEditText.setText("");
        updates.onNext((Void) null);
        Utils.hideKeyboard(getActivity(), commentEditText);
    }

    static void logCommentError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Not commented");
    }

    /**
     * Works like onCommentPosted, but also resets editedPosition to null so the next send posts a
     * new reply instead of editing again.
     */
    void onReplyEdited(String[] s) {
        commentEditText.setText("");
        updates.onNext((Void) null);
        editedPosition.onNext((TimelineDetails.Reply) null);
        Utils.hideKeyboard(getActivity(), commentEditText);
    }

    static void logEditError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Not edited");
    }

    @OnTextChanged(R.id.messageEditText) protected void onTextChanged(CharSequence text) {
        // Any non-empty text enables sending, spaces included; comment() does the trimmed check.
        sendButton.setEnabled(text.length() > 0);
    }

    final void showReplyMenu(int position, TimelineDetails.Reply reply) {
        // Only the current user's replies get a menu. While myAttendeeId is null, equals returns
        // false and nothing opens.
        boolean isMy = reply.ownerId.equals(myAttendeeId);
        if (isMy) {
            // The only item is edit, at index 0.
            new AlertDialog.Builder(getActivity(), R.style.MediumTextDialog)
                    .setItems(new String[]{

                            getString(R.string.edit_reply)
                    },
                    (dialog, which) -> {
                        if (which == 0) {
                            // Marks the reply as edited so the next send calls editReply. Its text
                            // goes into the field with the cursor at the end, and focusing happens
                            // 100 ms later.
                            editedPosition.onNext(reply);
                            commentEditText.setText(reply.text);
                            commentEditText.setSelection(commentEditText.getText().length());
                            commentEditText.postDelayed(() -> focusCommentField(position), 100);
                        }
                    }).show();
        }
    }

    /**
     * Focuses the comment field, shows the soft keyboard and scrolls the list to the reply's
     * position.
     */
    void focusCommentField(int position) {
        commentEditText.requestFocus();
        commentEditText.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentEditText, 0);
        mListView.setSelection(position);
    }

    /**
     * True when the thread has at least one reply; this is the same test as renderDetails'
     * separator check, without the false fallback.
     */
    static Boolean hasReplies(TimelineDetails details) {
        return details.replies.size() > 0;
    }

    /**
     * Sets the id that onCreate's subscription otherwise fills; showReplyMenu and the
     * comment-field login checks read it.
     */
    final void rememberMyAttendeeId(String id) {
        myAttendeeId = id;
    }

    /**
     * Anonymous users who tap the comment field are sent through login.
     */
    final void onCommentFieldClick(View v) {
        // myAttendeeId stays null until onCreate's subscription sees a non-null attendee.
        if (myAttendeeId == null) {
            unsubscribeOnDestroyView(
                    flowUtils.loginedAction(PostDetailsFragment::noLoginAction, getBaseActivity())
            );
        }
    }

    /**
     * Empty follow-up for the login flow started by onCommentFieldClick.
     */
    static void noLoginAction() {
    }

    /**
     * Maps a like click to the post's like state; the click value is ignored.
     */
    static Boolean likedState(TimelineDetails post, Void click) {
        return post.isLiked;
    }

    static String attendeeId(Attendee attendee) {
        return attendee.id;
    }

    /**
     * Same edit steps as the dialog handler in showReplyMenu; any other index does nothing.
     */
    final void onReplyMenuItem(TimelineDetails.Reply reply, int position, DialogInterface dialog, int which) {
        if (which == 0) {
            editedPosition.onNext(reply);
            commentEditText.setText(reply.text);
            commentEditText.setSelection(commentEditText.getText().length());
            commentEditText.postDelayed(() -> focusCommentField(position), 100);
        }
    }
}
