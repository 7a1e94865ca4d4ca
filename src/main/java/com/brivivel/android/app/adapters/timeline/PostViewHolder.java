/*
 * Shows a text post in the timeline and leads from it to a details screen or an edit screen.
 * Construction inflates the shared content view and places the message layout inside its content
 * frame. bindView stores the post in mPost and shows its text with mentions marked, preferring a
 * pending local edit from the timeline manager. It also shows or hides the hidden overlay and sets
 * up tapping. onItemClick and createEditFragment read the mPost stored by the latest bindView, so
 * they rely on a bind having happened first.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class PostViewHolder extends ContentViewHolder {
    @BindView(R.id.message_text_view) TextView message;
    @BindView(R.id.hidden_layout) View hiddenLayout;

    private TimeLinePost mPost;
    private LocalTimelineManager mLocalTimelineManager;

    public PostViewHolder(BaseSocialContentAdapter adapter, AvatarUtils$AvatarHoldersHelper<TimelineViewHolder> avatarHoldersHelper, ViewGroup parent) {
        super(adapter, avatarHoldersHelper, createView(parent));
        mLocalTimelineManager = adapter.mLocalTimelineManager;
    }

    public static View createView (ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = ContentViewHolder.createView(inflater, parent);
        // The message layout is attached to the content_frame child, and the outer content view is
        // returned as the holder's item view.
        inflater.inflate(R.layout.timeline_message, (ViewGroup) view.findViewById(R.id.content_frame), true);

        return view;
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        super.bindView(item, context);
        mPost = (TimeLinePost)item;
        TimeLinePostContentEntry entry = mPost.entry;

        String text = entry.attrs.text;
        List<Attachment> attachments = entry.attachments;

        // A local edit overrides the stored text and attachments unless its status is FAILED. A
        // pending edit therefore shows at once, while a failed one falls back to the stored entry.
        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(mPost.id);
        if (contentEdit != null && contentEdit.status != SendingStatus.FAILED) {
            text = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        CharSequence markedText = MentionsHelper
                .markMentions(text, attachments, getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());

        message.setText(markedText);
        boolean hidden = ((TimeLinePost) item).getContent().hidden.status;
        hiddenLayout.setVisibility(hidden ? View.VISIBLE : View.GONE);
        // A hidden post ignores taps. Setting the listener in the other branch also makes the view
        // clickable again, which matters when a recycled holder last showed a hidden post.
        if (hidden) {
            itemView.setClickable(false);
        } else {
            itemView.setOnClickListener(this::onItemClick);
        }
    }

    /**
     * Without a network this only shows an alert. Otherwise it opens the details fragment for the
     * post from the latest bind.
     */
    final void onItemClick(View v) {
        if (!Utils.isNetworkAvailable(v.getContext())) {
            Utils.showAlert(v.getContext(), v.getContext().getString(R.string.alert), v.getContext().getString(R.string.no_internet_connection));
        } else {
            getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(PostDetailsFragment.newInstance(mPost.id, false));
        }
    }

    @Override
    protected EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {

        String rev = mPost.entry.rev;
        String text = mPost.entry.attrs.text;
        List<Attachment> attachments = mPost.entry.attachments;
        // Unlike bindView, this uses any local edit, even a failed one. Editing then starts from
        // the local revision, text and attachments rather than the stored entry.
        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(mPost.id);
        if (contentEdit != null) {
            rev = contentEdit.rev;
            text = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        return EditMessageFragment.newInstance(null, mPost.id, rev, text, attachments);
    }
}
