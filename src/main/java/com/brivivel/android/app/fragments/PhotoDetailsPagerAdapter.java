/*
 * Builds one ViewPager page per entry of the fragment's mDetailsObservables. Each page combines
 * its details stream with the hidden-content briefcases, binds the caption and the like and reply
 * counts, and loads the photo with progress and retry. All Rx subscriptions of a page go into one
 * CompositeSubscription stored as the view's tag, so destroyItem can end them before the view
 * returns to a small pool for reuse. The more button leads through a login check to a popup menu
 * whose entries hide, unhide, mark as inappropriate, edit or save. Their result callbacks ask the
 * fragment to refresh the affected position.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.PopupMenu;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.brivivel.confl01ki5.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

class PhotoDetailsPagerAdapter extends PagerAdapter {

    /**
     * Supplies the data streams, providers and navigation for the pages; it is package-visible
     * because ImageLoadAction reads its activity.
     */
    final PhotoDetailsFragment fragment;
    private Context context;
    /**
     * Keeps up to 10 released page layouts. acquire returns null when the pool is empty; when the
     * pool is full, release returns false and the view is not kept.
     */
    private android.support.v4.util.Pools.Pool<RelativeLayout> viewCache = new android.support.v4.util.Pools.SimplePool<>(10);

    public PhotoDetailsPagerAdapter(PhotoDetailsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One page per details observable. instantiateItem reads the same list by position, so
        // every index from 0 to size minus one needs an entry.
        return fragment.mDetailsObservables.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // A pooled layout keeps its earlier state, so bindDetails must set text, padding,
        // visibility and clickability on every bind.
        RelativeLayout view = viewCache.acquire();
        if (view == null) {
            view = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.details_photo_item, container, false);
        }
        final View retry = view.findViewById(R.id.retry_container);
        final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view.findViewById(R.id.image_view);
        final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.progress);
        final View retryHolder = view.findViewById(R.id.retry_holder);
        final TextView textView = (TextView) view.findViewById(R.id.text);
        final View hiddenView = view.findViewById(R.id.hidden_layout);
        final CheckedTextView likeButton = (CheckedTextView) view.findViewById(R.id.likeButton);
        final CheckedTextView replyButton = (CheckedTextView) view.findViewById(R.id.replyButton);
        final ImageView moreButton = (ImageView) view.findViewById(R.id.moreButton);
        Utils.setWhiteTintForLikeReplyMoreButtons(likeButton, replyButton, moreButton);
        ViewGroup footerContainer = (ViewGroup) view.findViewById(R.id.details_photo_footer);
        // Gives the footer the same bottom inset as the fragment's badge container.
        footerContainer.setPadding(0, 0, 0, fragment.mBadgeContainer.getPaddingBottom());

        // setMinimumDpi limits zoom so that the image is never enlarged beyond the scale where it
        // shows 80 dpi.
        imageView.setMinimumDpi(80);
        imageView.setOnClickListener(ImageClickListener.create(this));
        likeButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);
        replyButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);
        moreButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);

        // Lets clickable spans in the mention-marked caption respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The first subscription drives the footer animation from the controls state subject. The
        // same composite later collects this page's details, progress and image-load
        // subscriptions.
        final CompositeSubscription viewSubscription = new CompositeSubscription(
                this.fragment.controlsStateSubject
                        .asObservable()
                        .subscribe(HidingAnimationAction.create(footerContainer))
        );

        // The briefcase stream is flattened through ListResultFunc before it is combined with the
        // page's details.
        Observable hiddenBriefcases = fragment.getBaseActivity().getBriefcaseHelper()
                        .getBriefcaseObservable().flatMap(ListResultFunc.create());

        // combineLatest emits once both streams have produced a value, then again on each new
        // value from either, so a new hide briefcase rebinds the page. Results move to the main
        // thread because binding touches views. viewSubscription is passed along so bindDetails
        // can add its own subscriptions.
        viewSubscription.add(
                Observable.combineLatest(
                        fragment.mDetailsObservables.get(position),
                        hiddenBriefcases,
                        DetailsSetCombineFunc.create()
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TimelineDetailsBindAction.create(
                                this,
                                textView,
                                likeButton,
                                replyButton,
                                container,
                                hiddenView,
                                moreButton,
                                position,
                                viewSubscription,
                                progressWheel,
                                retry,
                                retryHolder,
                                imageView
                        ))
        );
        // unsubscribe from previous subscription
        if (view.getTag() instanceof Subscription) {
            // A pooled view may still carry the composite from its last binding. Unsubscribing it
            // stops older streams from writing into this view, and unsubscribing an already ended
            // composite has no effect.
            Subscription previousSubscription = (Subscription) view.getTag();
            previousSubscription.unsubscribe();
        }
        // The tag is the only handle destroyItem has to this page's subscriptions.
        view.setTag(viewSubscription);
        // Index 0 inserts the page at the front of the container's children.
        container.addView(view, 0);
        // The view itself is the page key that isViewFromObject compares against.
        return view;
    }

    void onImageClicked(View view) {
        fragment.toggleControls();
    }

    static void runHidingAnimation(ViewGroup group, Pair<Float, Boolean> params) {
        Utils.runHidingAnimation(group, params.first, params.second);
    }

    static Observable hiddenContentIdsObservable(List input) {
        // Keeps only ContentHideBriefcase items, maps each through HideBriefcaseFunc, and gathers
        // the results into one list, which then becomes a set. For example, two hide briefcases
        // and one other item give a set built from two mapped values; an empty list still emits
        // one empty collection.
        return Observable.from(input)
                .ofType(ContentHideBriefcase.class)
                .map(HideBriefcaseFunc.create())
                .toList()
                .map(ListToSetFunc.create());
    }

    static String getContentId(ContentHideBriefcase briefcase) {
        // Assumes the attrs are ContentHideAttrs; any other attrs type throws ClassCastException.
        return ((ContentHideBriefcase.ContentHideAttrs) briefcase.attrs).contentId;
    }

    static TimelineDetails markHiddenDetails(TimelineDetails details, Set hiddenIdsSet) {
        // Changes the given details in place and only ever sets the flag to true; an id missing
        // from the set keeps whatever hidden status the details already had.
        if (hiddenIdsSet.contains(details.id)) {
            details.hidden.status = true;
        }
        return details;
    }

    final void bindDetails(final TextView textView, final CheckedTextView likeButton, final CheckedTextView replyButton,
                           ViewGroup container, View hiddenView, ImageView moreButton, final int position,
                           final CompositeSubscription viewSubscription, final ProgressWheel progressWheel, final View retry,
                           final View retryHolder, final SubsamplingScaleImageView imageView, final TimelineDetails details) {
        // The caption starts as the title attribute and may be replaced by a local edit below.
        String text = details.attrs.get("title");
        List<Attachment> attachments = details.attachments;
        ContentEditAction contentEditAction = fragment.localTimelineManager.getContentEdit(details.id);
        // A local edit with any status except FAILED replaces both text and attachments, so the
        // page shows the edited caption with matching mentions.
        if (contentEditAction != null && contentEditAction.status != SendingStatus.FAILED) {
            text = contentEditAction.text;
            attachments = contentEditAction.attachments;
        }
        textView.setText(MentionsHelper.markMentions(text, attachments, fragment.getBaseActivity()));

        likeButton.setChecked(details.isLiked);
        replyButton.setChecked(details.isReplied);

        // Sized for all likes, though hidden likes are skipped, so the list can end up shorter.
        final ArrayList<String> likesIds = new ArrayList<>(details.likes.size());

        for (TimelineDetails.Like like: details.likes) {
            // do not show remote hidden likes
            if (!like.hidden.status) {
                likesIds.add(like.ownerId);
            }
        }

        // number of replies that are not hidden
        int loadedReplyCount = (Integer) Observable.from(details.replies)
                        .filter(ReplyMapFunc.create())
                        .count()
                        .toBlocking()
                        .single();

        // The 8 dp gap between icon and count applies only when there is a number to show. For
        // example, 3 likes with 1 hidden show "2" with the gap, while 0 visible likes clear both
        // text and gap. The reply count above is computed synchronously because Observable.from
        // over a list emits at once.
        final int buttonDozenPadding = Utils.dipToPixels(container.getContext(), 8);
        if (likesIds.size() > 0) {
            likeButton.setText(likesIds.size() + "");
            likeButton.setCompoundDrawablePadding(buttonDozenPadding);
        } else {
            likeButton.setText(null);
            likeButton.setCompoundDrawablePadding(0);
        }

        if (loadedReplyCount > 0) {
            replyButton.setText(loadedReplyCount + "");
            replyButton.setCompoundDrawablePadding(buttonDozenPadding);
        } else {
            replyButton.setText(null);
            replyButton.setCompoundDrawablePadding(0);
        }

        // A clickable view consumes taps, so the hidden overlay also stops them from reaching the
        // content beneath.
        boolean isHidden = details.hidden.status;
        hiddenView.setClickable(isHidden);
        hiddenView.setVisibility(isHidden ? View.VISIBLE : View.GONE);

        // setOnClickListener makes the buttons clickable again, which matters for a pooled view
        // that last showed hidden content. The hidden branch only disables the buttons and leaves
        // any earlier listeners attached.
        if (!isHidden) {
            likeButton.setOnClickListener(ReplyClickListener.create(
                    this, likesIds, details));
            replyButton.setOnClickListener(DetailsClickListener.create(this, details));
        } else {
            likeButton.setClickable(false);
            replyButton.setClickable(false);
        }

        // The more button gets a listener in both cases, so the menu, including unhide, stays
        // reachable on hidden content.
        moreButton.setOnClickListener(ImageClickListener2.create(
                this, container, moreButton, details, position));

        // attach photo
        Uri imageUri = Uri.parse(details.attrs.get("url"));

        // progress loading part
        Observable<Integer> progressObservable =
                BaseBrivivelApplication.getApp(this.context)
                        .getImageLoadingProgress(imageUri)
                        .observeOn(AndroidSchedulers.mainThread());
        // Progress values arrive on the main thread; the subscription sits in the page composite
        // and ends with the page.
        viewSubscription.add(progressObservable.subscribe(ProgressUpdateAction.create(progressWheel)));

        // The load shares the same composite, so it and any retries stop when the page is
        // destroyed. It starts at once here.
        ImageLoadAction loadAction = new ImageLoadAction(
                this, retry, retryHolder, progressWheel, viewSubscription, imageUri, imageView);
        loadAction.call();
    }

    static Boolean isReplyVisible(TimelineDetails.Reply reply) {
        return !reply.hidden.status;
    }

    void openLikesList(final ArrayList<String> likesIds, final TimelineDetails details, View view) {
        fragment.getBaseActivity()
                .switchContent(new LikesListFragmentBuilder(true, likesIds, details.id).build());
    }

    void openPostDetails(final TimelineDetails details, View view) {
        fragment.getBaseActivity().switchContent(PostDetailsFragment.newInstance(details.id, true));
    }

    void onMoreClicked(final ViewGroup container, final ImageView moreButton, final TimelineDetails details, final int position, View view) {
        // The AttendeeMenuAction passed here calls showPhotoMenu with whatever Attendee the login
        // check delivers.
        fragment.flowUtils.loginCheckAction(
                AttendeeMenuAction.create(this, container, moreButton, details, position),
                fragment.getBaseActivity());
    }

    void showPhotoMenu(final ViewGroup container, final ImageView moreButton, final TimelineDetails details, final int position, final Attendee choosedAttendee) {
        // A non-null attendee counts as signed in. Owner entries also need the owner id to equal
        // mMyAttendeeId. Examples: the owner's visible photo with a revision gives edit caption,
        // hide and save; a photo hidden by "owner" gives unhide and save; anyone else or a null
        // attendee gives mark as inappropriate and save.
        final boolean isMyself = choosedAttendee != null;
        final PopupMenu popupMenu = new PopupMenu(container.getContext(), moreButton);
        if (isMyself && details.owner.id.equals(fragment.mMyAttendeeId)) {
            // unhide photo (hidden by author)
            if (details.hidden.status && details.hidden.by.equals("owner")) {
                popupMenu.getMenu().add(R.string.unhide_photo)
                        .setOnMenuItemClickListener(UnhideClickListener.create(this, details, position));
            } else {
                // edit
                if (details.rev != null) {
                    popupMenu.getMenu().add(R.string.edit_photo_caption)
                            .setOnMenuItemClickListener(EditCaptionClickListener.create(this, details));
                }
                // hide
                popupMenu.getMenu().add(R.string.hide_photo)
                        .setOnMenuItemClickListener(HideClickListener.create(this, details, position));
            }
        } else {
            // mark as inappropriate
            popupMenu.getMenu().add(R.string.mark_as_inappropriate)
                    .setOnMenuItemClickListener(InappropriateClickListener.create(this, isMyself, details, position));
        }
        // Save is added in every case, as the last entry.
        popupMenu.getMenu().add(R.string.save_photo)
                .setOnMenuItemClickListener(SavePhotoClickListener.create(this, details));
        popupMenu.show();
    }
    
    final boolean unhideContent(TimelineDetails details, int position, MenuItem menuItem) {
        // The subscription is not kept. The result is handled on the main thread: success
        // refreshes the page and errors go to ErrorLogAction.
        fragment.socialProvider.contentUnhide(details.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        UnhideSuccessAction.create(this, position),
                        ErrorLogAction.create(this)
                );


        // True tells the popup menu the click was handled.
        return true;
    }


    final void onUnhideSuccess(int position, String result) {
        fragment.requestUpdateFor(position, false);
    }

    final void onUnhideError(Throwable throwable) {
        timber.log.Timber.e(throwable, "unable to unhide content");
        Utils.showAlert(fragment.getActivity(), fragment.getString(R.string.can_not_unhide));
    }

    boolean openEditCaption(TimelineDetails details, MenuItem menuItem) {
        fragment.getBaseActivity().switchContent(fragment.buildEditFragment(details));
        return true;
    }

    boolean hideContent(TimelineDetails details, int position, MenuItem menuItem) {
        // Same pattern as unhide: success shows an alert and refreshes the page; failure logs the
        // error and shows an alert.
        fragment.socialProvider.contentHide(details.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        HideSuccessAction.create(this, position),
                        HideErrorAction.create(this)
                );
        return true;
    }

    void onHideSuccess(int position, String result) {
        Utils.showAlert(fragment.getActivity(), fragment.getString(R.string.content_hidden),
                fragment.getString(R.string.this_content_is_hidden_message));
        fragment.requestUpdateFor(position, false);
    }

    void onHideError(Throwable arg) {
        timber.log.Timber.e(arg, "unable to hide content");
        Utils.showAlert(fragment.getActivity(), fragment.getString(R.string.can_not_hide));
    }

    final boolean markInappropriate(boolean isMyself, TimelineDetails details, int position, MenuItem menuItem) {
        // Without an attendee nothing is sent: a ContentHideBriefcase for this id is saved locally
        // and the page refreshes at once. With one, the server call's success refreshes the page
        // and failure shows an error alert.
        if (!isMyself) {
            // if the user is not logged in, hide the content locally
            ContentHideBriefcase briefcase = new ContentHideBriefcase(details.id);
            fragment.getBaseActivity().getBriefcaseHelper().saveLocal(briefcase);
            fragment.requestUpdateFor(position, false);
            timber.log.Timber.d("mark content as inaproppriate locally", new Object[0]);
        } else {
            timber.log.Timber.d("mark content as inaproppriate", new Object[0]);
            fragment.socialProvider.contentMarkInappropriate(details.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            MarkInappropriateSuccessAction.create(this, position),
                            MarkInappropriateErrorAction.create(this)
                    );
        }
        return true;
    }

    void onMarkInappropriateSuccess(int position, String result) {
        fragment.requestUpdateFor(position, false);
    }

    void onMarkInappropriateError(Throwable arg) {
        timber.log.Timber.e(arg, "unable to mark as inaproppriate");
        Utils.showAlert(fragment.getActivity(), fragment.getString(R.string.error));
    }

    boolean savePhoto(TimelineDetails details, MenuItem menuItem) {
        // Returns true so the menu treats the save click as handled.
        fragment.saveImage(details);
        return true;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        RelativeLayout view = (RelativeLayout) object;
        // The tag was set in instantiateItem. Unsubscribing ends the details, progress and
        // image-load streams before the view goes back to the pool.
        Subscription viewSubscription = (Subscription) view.getTag();
        viewSubscription.unsubscribe();
        container.removeView(view);
        // If the pool already holds 10 views, this one is not kept.
        viewCache.release(view);
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Pages are the views that instantiateItem returns, so identity through equals is enough.
        return v.equals(obj);
    }

}
