/*
 * Shows one timeline story saying that someone liked or commented on a post or photo. bindView
 * fills in the time and builds a sentence from a string template; the badge-name part opens the
 * content owner's profile, while the rest of the text and the whole row open the post or photo.
 * The profile and post routes cast the adapter container's activity to BaseAppActivity. mStory is
 * set by bindView and read by every click handler, so clicks depend on an earlier bind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class LikeReplyStoryViewHolder extends TimelineViewHolder implements View.OnClickListener {
    @BindView(R.id.text) TextView mContentTextView;
    @BindView(R.id.time_text_view) TextView mTimeTextView;

    @BindDrawable(R.drawable.ic_heart_active) Drawable mLikeIcon;
    @BindDrawable(R.drawable.ic_comments_active) Drawable mReplyIcon;

    /**
     * Story from the last bindView; every click handler reads it.
     */
    private AbstractStory mStory;

    public LikeReplyStoryViewHolder(final BaseSocialContentAdapter socialContentAdapter, ViewGroup parent) {
        super(socialContentAdapter,
                createView(LayoutInflater.from(parent.getContext()), parent));
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.adapter_item_story, inflateItemLayout(parent), true);
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        // Any TimeLineItem that is not an AbstractStory makes this cast throw.
        mStory = (AbstractStory) item;

        final TimelineDetails.LikeOrReply likeOrReply = mStory.entry.object;
        mTimeTextView.setText(Utils.getRelativeTimeSpanString(likeOrReply.createdAt.getTime(), context));

        // The name shown is the badge of the target content's owner, the same person that
        // openAttendee later opens.
        final String badgeName = mStory.entry.target.owner.badge.attrs.name;

        // 1 marks a post, 2 a photo
        int entryType =
                mStory.entry.target instanceof TimeLinePostContentEntry ?
                        1
                        :
                        2;

        // Any target that is not a post, whether a photo or otherwise, is passed as type 2 and
        // gets the photo wording.
        setBadgeNameOnTextView(mContentTextView, badgeName, this, entryType);
        mContentTextView.setLinksClickable(true);
        mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // A tap on the row outside the clickable text reaches onClick, the same handler the
        // non-name text uses.
        itemView.setOnClickListener(this);
    }

    /**
     * Builds the sentence: it picks the icon and template from the verb and entry type, makes the
     * text on each side of %s clickable through listener, then puts the badge name, carrying an
     * AttendeeNameSpan, in place of %s.
     */
    private void setBadgeNameOnTextView(TextView textView, String badgeName,
                                        View.OnClickListener listener, int entryType) {
        AttendeeNameSpan attendeeSpan = new AttendeeNameSpan(this, textView);
        int textRes;
        // Only the exact verb "like" gives the heart and the liked wording; every other verb is
        // treated as a comment.
        if (mStory.entry.verb.equals("like")) {
            mContentTextView.setCompoundDrawablesWithIntrinsicBounds(mLikeIcon, null, null, null);
            textRes =  entryType == 1 ? R.string.liked_s_post
                    : R.string.liked_s_photo;
        } else {
            mContentTextView.setCompoundDrawablesWithIntrinsicBounds(mReplyIcon, null, null, null);
            textRes = entryType == 1 ?  R.string.commented_s_post
                    : R.string.commented_s_photo;
        }

        SpannableStringBuilder postOrPhotoBuilder = new SpannableStringBuilder(
                getBaseSocialContentAdapter().getContext().getString(textRes));
        String string = postOrPhotoBuilder.toString();
        // The template must contain %s, and only its first occurrence sets the two clickable
        // ranges. For a 20-char template with %s at index 6, the before span covers 0 to 6 and the
        // after span covers 8 to 20.
        int indexOfToken = string.indexOf("%s");
        ClickableSpan clickSpanBefore = new ListenerClickableSpan(this, listener);
        postOrPhotoBuilder.setSpan(clickSpanBefore, 0, indexOfToken, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickSpanAfter = new ListenerClickableSpan(this, listener);
        postOrPhotoBuilder.setSpan(clickSpanAfter, indexOfToken + 2 /* "%s" length */, postOrPhotoBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder badgeNameBuilder = new SpannableStringBuilder(badgeName);
        badgeNameBuilder.setSpan(attendeeSpan, 0, badgeName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.replace swaps %s for the spanned name, so the name keeps its own span while
        // the text around it keeps the listener spans.
        textView.setText(TextUtils.replace(postOrPhotoBuilder, new String[]{"%s"}, new CharSequence[]{badgeNameBuilder}));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        final Context activity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        AbstractTimeLineContentEntry object = mStory.entry.target;

        // Posts open in place through switchContent; photos open a single-photo details screen in
        // a full-screen activity; any other target does nothing.
        if (object instanceof TimeLinePostContentEntry) {
            ((BaseAppActivity) activity).switchContent(
                    PostDetailsFragment.newInstance(((TimeLinePostContentEntry) object).id, false));
        } else if (object instanceof TimeLinePhotoContentEntry) {
            final PhotoDetailsFragment fragment = PhotoDetailsFragment.newInstance(new String[]{((TimeLinePhotoContentEntry) object).id}, 0);
            final Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter()
                    .getSocialAdapterContainer().getBaseActivity(), fragment);
            getBaseSocialContentAdapter().getContext().startActivity(intent);
        }
    }

    /**
     * Called by AttendeeNameSpan; replaces the current content with the profile of the target's
     * owner.
     */
    final void openAttendee() {
        String id = mStory.entry.target.owner.id;
        final BaseAppActivity activity = (BaseAppActivity)
                getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        activity.switchContent(new AttendeeProfileFragmentBuilder(id).build());
    }
}
