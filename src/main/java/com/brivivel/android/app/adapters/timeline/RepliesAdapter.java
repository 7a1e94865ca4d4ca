/*
 * Shows the replies of a timeline entry in reverse list order, each with avatar, text, author name
 * and post time, and routes taps to a ReplyActionListener. bindView fills a ReplyViewHolder whose
 * views the ButterKnife binder has already found in comments_item. The avatar and the reply row
 * each get a listener object built from this adapter, the position and the reply.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class RepliesAdapter extends ImmutableListCustomViewAdapter<TimelineDetails.Reply, RepliesAdapter.ReplyViewHolder> {
    /**
     * One helper serves every bindView call and builds each row's default avatar drawable for its
     * holder.
     */
    private final AvatarUtils$AvatarHoldersHelper<ReplyViewHolder> mAvatarHelper;
    /**
     * May be null; the notify methods then drop the event.
     */
    public final ReplyActionListener mListener;

    public static class ReplyViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.post_time_text_view)
        TextView time;
        @BindView(R.id.reply_layout)
        View replyLayout;
        @BindDimen(R.dimen.comment_avatar_size)
        int dSize;
    }

    public RepliesAdapter(Context context, List<TimelineDetails.Reply> list, ReplyActionListener replyActionListener) {
        super(context, R.layout.comments_item, list, ReplyViewHolder.class);
        mListener = replyActionListener;
        mAvatarHelper = new AvatarUtils$AvatarHoldersHelper<>();
    }

    @Override
    protected void bindView(ReplyViewHolder holder, TimelineDetails.Reply item,
                            int position, View convertView, ViewGroup parent) {
        // A default avatar drawable is built from the owner's badge at the holder's dSize pixel
        // size, then passed to loadAvatarOrDefault alongside the badge's icon.
        BitmapDrawable defaultIcon = mAvatarHelper.getAvatarDrawable(getContext(), holder, holder.icon, item.owner.badge, holder.dSize);
        AvatarUtils.loadAvatarOrDefault(getContext(), item.owner.badge.attrs.icon, holder.icon, defaultIcon);
        holder.message.setText(item.text);
        holder.author.setText(item.owner.badge.attrs.name);
        holder.time.setText(Utils.getRelativeTimeSpanString(item.createdAt.getTime(), getContext()));
        // Listeners are set again on every bind, so a recycled row never keeps the previous
        // reply's position or item.
        holder.icon.setOnClickListener(ReplyClickListener.create(this, position, item));
        holder.replyLayout.setOnClickListener(ReplySecondaryClickListener.create(this, position, item));
    }

    /**
     * The view argument is accepted but not passed to the listener.
     */
    final void notifyIconClicked(int position, TimelineDetails.Reply item, View view) {
        if (mListener != null) {
            mListener.onIconClicked(position, item);
        }
    }

    final void notifyTextClicked(int position, TimelineDetails.Reply item, View view) {
        if (mListener != null) {
            mListener.onTextClicked(position, item);
        }
    }

    // Replies are shown in reverse order of the underlying list.
    @Override
    public TimelineDetails.Reply getItem(int position) {
        // With 5 replies, position 0 maps to index 4 and position 4 maps to index 0.
        return super.getItem(getCount() - position - 1);
    }

    public interface ReplyActionListener {
        void onIconClicked(int position, TimelineDetails.Reply item);

        void onTextClicked(int position, TimelineDetails.Reply item);
    }
}
