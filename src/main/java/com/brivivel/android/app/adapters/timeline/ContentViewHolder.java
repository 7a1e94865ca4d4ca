/*
 * Renders the shared header and action row of a timeline post and wires the actions a user can
 * take on it. The header shows the author badge, avatar and relative time, and the action row
 * shows like and reply counts. bindView stores the post and sets badge clickability from its
 * hidden status, and bindButtons attaches listeners. The listeners check connectivity, pass
 * through the adapter's login helpers, call the social provider, and handle results on the main
 * thread. On success they update the in-memory entry where needed and ask the adapter to redraw.
 * The overflow menu offers hide, unhide or edit on the viewer's own post and a flag item on
 * others' posts.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.PopupMenu;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public abstract class ContentViewHolder extends TimelineViewHolder {
    @BindDimen(R.dimen.margin_small)
    int buttonDrawablePadding;
    @BindView(R.id.name_text_view)
    TextView badgeName;
    @BindView(R.id.position_text_view)
    TextView badgePosition;
    @BindView(R.id.company_text_view)
    TextView badgeCompany;
    @BindView(R.id.time_text_view)
    TextView time;
    @BindView(R.id.badge_icon)
    ImageView badgeIcon;
    @BindView(R.id.likeButton)
    CheckedTextView likeButton;
    @BindView(R.id.replyButton)
    CheckedTextView replyButton;
    @BindView(R.id.moreButton)
    View moreButton;
    @BindView(R.id.badge_layout)
    View badgeLayout;

    /**
     * The item bound last. openBadgeProfile and postHiddenStatus read it, so bindView must have
     * run before any click.
     */
    private AbstractTimeLineContentItem post;
    /**
     * Avatar edge length in pixels, converted from 56dp for the device density.
     */
    private int iconSize;
    /**
     * Helper handed in by the adapter that draws a placeholder avatar for the badge.
     */
    private final AvatarUtils$AvatarHoldersHelper<TimelineViewHolder> mLetterHelper;

    public ContentViewHolder(BaseSocialContentAdapter baseSocialContentAdapter,
                             AvatarUtils$AvatarHoldersHelper<TimelineViewHolder> letterHelper, View v) {
        super(baseSocialContentAdapter, v);
        iconSize = Utils.dipToPixels(v.getContext(), 56);
        this.mLetterHelper = letterHelper;
    }

    @Override
    public void bindView(final TimeLineItem item, Context context) {
        super.bindView(item, context);

        // This cast requires that only content items are bound to this holder; any other item
        // throws ClassCastException.
        post = (AbstractTimeLineContentItem) item;
        final AbstractTimeLineContentEntry data = post.getContent();

        // The timestamp is shown relative to now rather than as an absolute date.
        time.setText(Utils.getRelativeTimeSpanString(post.getTimeStamp().getTime(), context));

        String avatarUrl = data.owner.badge.attrs.icon;
        // The placeholder is shown when the badge has no icon URL or while the avatar loads.
        BitmapDrawable placeHolder = mLetterHelper.getAvatarDrawable(
                context, this, badgeIcon, data.owner.badge, iconSize);

        AvatarUtils.loadAvatarOrDefault(context, avatarUrl, badgeIcon, placeHolder);

        badgeName.setText(data.owner.badge.attrs.name);
        // Position and company are hidden when the adapter's flags say so. The cast requires the
        // adapter to be a TimeLineAdapter.
        Utils.setValueOrHide(data.owner.badge.attrs.position, badgePosition, ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfilePosition());
        Utils.setValueOrHide(data.owner.badge.attrs.company, badgeCompany, ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfileCompany());

        // A post without a hidden block counts as not hidden.
        final boolean _isHidden = Utils.nullSafe(
                () -> post.getContent().hidden.status,
                false
        );

        // The three buttons are optional in the layout, so a row missing any of them gets no
        // button wiring at all.
        if (likeButton != null && replyButton != null && moreButton != null) {
            bindButtons(post, context, likeButton, replyButton, moreButton);
        }

        if (_isHidden) {
            // For hidden posts, tapping the badge does not open the author's profile.
            setBadgeClickable(false);
        } else {
            setBadgeClickable(true);
        }
    }

    protected void setBadgeClickable(boolean isBadgeClickable) {
        if (!isBadgeClickable) {
            badgeLayout.setClickable(false);
        } else {
            // Setting a listener also makes the view clickable again, undoing an earlier disable
            // on a recycled row.
            badgeLayout.setOnClickListener(this::openBadgeProfile);
        }
    }

    void openBadgeProfile(View view) {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(post.getContent().owner.id).build());
    }

    protected void bindButtons(final AbstractTimeLineContentItem post,
                               final Context context,
                               final CheckedTextView likeButton,
                               final CheckedTextView replyButton,
                               final View moreButton) {
        final AbstractTimeLineContentEntry timelineContentEntry = post.getContent();

        // The checked state mirrors whether the viewer has already liked or replied to this post.
        likeButton.setChecked(timelineContentEntry.isLiked);
        replyButton.setChecked(timelineContentEntry.isReplied);

        // Counts are shown only when positive; at zero the text is cleared and the icon gap
        // removed. For example, 3 likes shows "3" with the small padding.
        if (timelineContentEntry.likes > 0) {
            likeButton.setText(timelineContentEntry.likes + "");
            likeButton.setCompoundDrawablePadding(buttonDrawablePadding);
        } else {
            likeButton.setText(null);
            likeButton.setCompoundDrawablePadding(0);
        }

        if (timelineContentEntry.replies > 0) {
            replyButton.setText(timelineContentEntry.replies + "");
            replyButton.setCompoundDrawablePadding(buttonDrawablePadding);
        } else {
            replyButton.setText(null);
            replyButton.setCompoundDrawablePadding(0);
        }

        // A post without an id can't be sent to the provider, so every listener is cleared. This
        // also stops a recycled row from acting on its previous post.
        if (post.id == null) {
            likeButton.setOnClickListener(null);
            replyButton.setOnClickListener(null);
            moreButton.setOnClickListener(null);
        } else {
            // Hidden posts can't be liked or replied to, but the more menu stays wired so the
            // owner can still unhide them.
            final boolean _isDisabled = Utils.nullSafe(
                    () -> entryHiddenStatus(timelineContentEntry),
                    false);
            if (_isDisabled) {
                likeButton.setClickable(false);
                replyButton.setClickable(false);
            } else {
                // The lambdas capture this post and entry, so a click acts on the data bound at
                // that time.
                likeButton.setOnClickListener(v -> onLikeClick(context, timelineContentEntry, post, v));
                replyButton.setOnClickListener(v -> onReplyClick(context, post, v));
            }
            moreButton.setOnClickListener(v -> onMoreClick(timelineContentEntry, post, context, v));
        }
    }

    /**
     * Hidden status of the bound post; throws when it has no hidden block, so callers use nullSafe.
     */
    final Boolean postHiddenStatus() {
        return post.getContent().hidden.status;
    }

    /**
     * Throws NullPointerException when hidden is null; callers wrap it in nullSafe with a default
     * of false.
     */
    static Boolean entryHiddenStatus(AbstractTimeLineContentEntry abstractTimeLineContentEntry) {
        return abstractTimeLineContentEntry.hidden.status;
    }

    void onLikeClick(Context context, AbstractTimeLineContentEntry entry, AbstractTimeLineContentItem post, View view) {
        // Connectivity is checked before the login flow, so offline users only get an alert.
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            // likeContent runs only for a logged-in user, who receives the attendee.
            getBaseSocialContentAdapter().loginedAction((Attendee me) -> likeContent(entry, post, context, me));
        }
    }

    void likeContent(final AbstractTimeLineContentEntry entry,
                     final AbstractTimeLineContentItem post,
                     final Context context,
                     Attendee me) {
        // The state is captured before the request; it picks unlike or like and sets the direction
        // of the later toggle.
        final boolean liked = entry.isLiked;
        adapter.notifyDataSetChanged();

        (liked ?
                adapter.mSocialProvider.unlike(post.id) :
                adapter.mSocialProvider.like(post.id, me.id))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> updateLikeState(post, liked, result), e -> showLikeError(context, e));
    }

    void updateLikeState(AbstractTimeLineContentItem post, boolean liked, String result) {
        // This is the local update after a successful request. A like on 4 likes gives 5 and marks
        // the post liked, and an unlike from 5 gives 4.
        post.getContent().isLiked = !liked;
        post.getContent().likes += liked ? -1 : 1;
        adapter.requestViewportUpdate();
    }

    static void showLikeError(Context context, Throwable e) {
        Utils.userError(context, e, context.getString(R.string.network_error), "like/dislike error");
    }

    void onReplyClick(final Context context, AbstractTimeLineContentItem post, View view) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            // Only photo holders ask the details screen to show the keyboard.
            final boolean showKeyboard = (this instanceof PhotoGroupViewHolder || this instanceof PhotoViewHolder);
            getBaseSocialContentAdapter().getSocialAdapterContainer()
                    .getBaseActivity().switchContent(PostDetailsFragment.newInstance(post.id, showKeyboard));
        }
    }

    void onMoreClick(AbstractTimeLineContentEntry entry, AbstractTimeLineContentItem abstractTimeLineContentItem, Context context, View view) {
        // The attendee passed on may be null; showMoreMenu treats null as not logged in, so guests
        // still get a menu.
        getBaseSocialContentAdapter().loginCheckAction((Attendee me) -> showMoreMenu(view, entry, abstractTimeLineContentItem, context, me));
    }

    void showMoreMenu(View view, AbstractTimeLineContentEntry entry, AbstractTimeLineContentItem item, Context context, Attendee me) {
        // The popup is themed through a wrapper context carrying the popup menu style.
        Context wrapper = new ContextThemeWrapper(view.getContext(), R.style.MyPopupMenu);

        PopupMenu menu = new PopupMenu(wrapper, view);
        final boolean isLogined = me != null;

        // Own content needs a logged-in viewer whose id matches the owner's. If the stored id is
        // null, equals returns false and the post is treated as someone else's.
        final boolean isMyContent = isLogined && entry.owner.id.equals(getBaseSocialContentAdapter().getMyId());

        if (isMyContent) {
            // Hide menu or Unhide menu for own message
            if (Utils.nullSafe(() -> entryHiddenStatus(entry), false) && "owner".equals(entry.hidden.by)) {
                String text = (item.getTimeLineType() == TimeLineItem.EntryType.PHOTO) ?
                        context.getString(R.string.unhide_photo) : context.getString(R.string.unhide_message);
                menu.getMenu().add(text).setOnMenuItemClickListener(menuItem -> onUnhideClick(context, entry, menuItem));
            } else {
                // Edit is offered only when the entry has a revision value.
                if (entry.rev != null) {
                    String text = (item.getTimeLineType() == TimeLineItem.EntryType.PHOTO) ?
                            context.getString(R.string.edit_photo_caption) : context.getString(R.string.edit_message);
                    menu.getMenu().add(text).setOnMenuItemClickListener(menuItem -> onEditClick(context, item, menuItem));
                }
                String text = (item.getTimeLineType() == TimeLineItem.EntryType.PHOTO) ?
                        context.getString(R.string.hide_photo) : context.getString(R.string.hide_message);
                menu.getMenu().add(text).setOnMenuItemClickListener(menuItem -> onHideClick(context, entry, menuItem));
            }
        } else {
            // Flag as inappropriate for message of another user
            final String inappropriateText = context.getString(R.string.mark_as_inappropriate);
            // Guests get this item too; onInappropriateClick handles them without a server call.
            menu.getMenu().add(inappropriateText).setOnMenuItemClickListener(menuItem -> onInappropriateClick(isLogined, entry, context, menuItem));
        }
        menu.show();
    }

    final boolean onUnhideClick(final Context context, final AbstractTimeLineContentEntry entry, final MenuItem item) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            adapter.mSocialProvider.contentUnhide(entry.id)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> onUnhideSuccess(entry, result), error -> onUnhideError(context, error));
        }
        // Returning true marks the menu click as handled, even when it ends at the offline alert.
        return true;
    }

    final void onUnhideSuccess(AbstractTimeLineContentEntry entry, String result) {
        // Only the local flag is changed; the row redraws through the adapter.
        entry.hidden.status = false;
        getBaseSocialContentAdapter().requestViewportUpdate();
    }

    final void onUnhideError(Context context, Throwable error) {
        timber.log.Timber.e(error, "unable to unhide content");
        final String title = context.getString(R.string.can_not_unhide);

        Utils.showAlert(getBaseSocialContentAdapter().getContext(), title);
    }

    final boolean onEditClick(final Context context, final AbstractTimeLineContentItem post, final MenuItem item) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context,
                    context.getString(R.string.alert),
                    context.getString(R.string.no_internet_connection));
        } else {
            final EditMessageFragment fragment = createEditFragment(post);
            getBaseSocialContentAdapter().getSocialAdapterContainer()
                    .getBaseActivity().switchContent(fragment);
        }
        return true;
    }

    final boolean onHideClick(final Context context, final AbstractTimeLineContentEntry entry, final MenuItem item) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            adapter.mSocialProvider.contentHide(entry.id)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> onHideSuccess(entry, context, result), error -> onHideError(context, error));
        }
        return true;
    }

    final void onHideSuccess(AbstractTimeLineContentEntry entry, Context context, String result) {
        // A post that was never hidden has no hidden block, so one is created before the flag is
        // set.
        if (entry.hidden == null) {
            entry.hidden = Hidden.shown();
        }
        entry.hidden.status = true;

        final String title = context.getString(R.string.content_hidden);
        final String message = context.getString(R.string.this_content_is_hidden_message);

        Utils.showAlert(getBaseSocialContentAdapter().getContext(), title, message);

        getBaseSocialContentAdapter().requestViewportUpdate();
    }

    final void onHideError(Context context, Throwable error) {
        timber.log.Timber.e(error, "unable to hide content");
        final String title = context.getString(R.string.can_not_hide);

        Utils.showAlert(getBaseSocialContentAdapter().getContext(), title);
    }

    final boolean onInappropriateClick(final boolean isLogined,
                                       final AbstractTimeLineContentEntry post,
                                       final Context context,
                                       final MenuItem item) {
        // Guests can't reach the server, so the post id is saved in the local briefcase and the
        // rows are redrawn.
        if (!isLogined) {
            adapter.getSocialAdapterContainer()
                    .getBaseActivity()
                    .getBriefcaseHelper()
                    .saveLocal(new ContentHideBriefcase(post.id));
            getBaseSocialContentAdapter().requestViewportUpdate();
            timber.log.Timber.d("mark content as inaproppriate locally", new Object[0]);
        } else {
            timber.log.Timber.d("mark content as inaproppriate", new Object[0]);
            if (!Utils.isNetworkAvailable(context)) {
                Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            } else {
                // For a logged-in user the server marks the content; on success the rows are
                // redrawn, and on failure an error alert is shown.
                adapter.mSocialProvider.contentMarkInappropriate(post.id)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> onInappropriateSuccess(result), error -> onInappropriateError(context, error));
            }
        }
        return true;
    }

    final void onInappropriateSuccess(String result) {
        getBaseSocialContentAdapter().requestViewportUpdate();
    }

    final void onInappropriateError(Context context, Throwable error) {
        timber.log.Timber.e(error, "unable to mark as inaproppriate");
        final String title = context.getString(R.string.error);

        Utils.showAlert(getBaseSocialContentAdapter().getContext(), title);
    }

    public static View createView(LayoutInflater inflater, ViewGroup parent) {
        // Inflates the shared content layout into the container that inflateItemLayout returns,
        // attaching it there.
        return inflater.inflate(R.layout.timeline_content, inflateItemLayout(parent), true);
    }

    /**
     * Subclasses build the edit screen for their post type; onEditClick opens it.
     */
    protected abstract EditMessageFragment createEditFragment(final AbstractTimeLineContentItem content);
}
