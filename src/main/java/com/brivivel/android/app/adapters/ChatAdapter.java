/*
 * Shows chat messages in a RecyclerView, with one layout for the user's own messages and another
 * for everyone else's. View type 0 marks a message from myBadgeId and selects the own-message
 * layout and a tintable bubble. onBindViewHolder hides the avatar and time when the message
 * follows one from the same sender within five minutes. Own messages that failed to send get a
 * tint, a warning and a click menu that hands the message back to ChatController to retry or
 * cancel. New messages are inserted at index 0.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ChatController$FakeMessage;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;

/**
 * The list starts empty through swap in the constructor, and add later inserts into it.
 */
public class ChatAdapter extends ListRecyclerViewAdapter<Message, ChatAdapter$MessageViewHolder> {

    private final String myBadgeId;

    private final ChatController mChatController;

    private final AvatarUtils$AvatarHoldersHelper<ChatAdapter$MessageViewHolder> mLettersAvatarHelper;

    /**
     * Maps message ids, or texts when the id is null, to the long ids returned by getItemId.
     */
    private final IdGenerator<String> mIdGenerator = new IdGenerator<>();
    private final Context ctx;

    public ChatAdapter(Context ctx, String myBadgeId, ChatController controller) {
        this.ctx = ctx;
        this.myBadgeId = myBadgeId;
        this.mChatController = controller;
        // swap runs before mLettersAvatarHelper is assigned, so it must not depend on that field.
        swap(new ArrayList<Message>());
        mLettersAvatarHelper = new AvatarUtils$AvatarHoldersHelper<>();
    }

    @Override
    public ChatAdapter$MessageViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The view type decides both the layout and the isMy flag, so only own-message holders get
        // a bubbleDrawable.
        return new ChatAdapter$MessageViewHolder(LayoutInflater.from(ctx).
                inflate(viewType == 0 ? R.layout.adapter_item_chat_my_message : R.layout.adapter_item_chat_not_my_message, parent, false), viewType == 0 ? true : false);
    }

    @Override
    public void onBindViewHolder(final ChatAdapter$MessageViewHolder holder, int position) {
        final Message message = getItem(position);

        // The item at position 0 always shows its avatar and time.
        boolean showIconAndDate = position == 0;

        if (!showIconAndDate) {
            // The check subtracts the current time from the time of the item above. It reaches
            // 300000 ms only when the item above is at least five minutes newer. Example: 12:10
            // above and 12:04 here gives 360000, so the avatar and time show.
            Message previousMessage = getItem(position - 1);
            // five minutes
            showIconAndDate = !previousMessage.entry.fromBadge.id.equals(message.entry.fromBadge.id) ||
                    previousMessage.entry.createdAt.getTime() - message.entry.createdAt.getTime() >= 300000L;
        }

        String text = message.entry.text;

        // The literal marker is treated as a regular expression by replaceAll; every match becomes
        // a line break.
        holder.message.setText(text.replaceAll("<!-- next message --!>", "\n"));
        holder.time.setText(DateUtils.formatDateTime(ctx, message.entry.createdAt.getTime(),
                DateUtils.FORMAT_SHOW_TIME));

        String avatarUrl = Utils.nullSafe(() -> message.entry.fromBadge.attrs.icon, null);

        BitmapDrawable loadingDrawable = mLettersAvatarHelper.getAvatarDrawable(
                ctx,
                holder,
                holder.icon,
                message.entry.fromBadge,
                holder.dSize);

        AvatarUtils.loadAvatarOrDefault(
                ctx,
                avatarUrl,
                holder.icon,
                loadingDrawable);

        // The avatar, tail and time are hidden together for grouped messages.
        holder.time.setVisibility(showIconAndDate ? View.VISIBLE : View.GONE);
        holder.icon.setVisibility(showIconAndDate ? View.VISIBLE : View.GONE);
        holder.tailImageView.setVisibility(showIconAndDate ? View.VISIBLE : View.GONE);

        // Only own messages reach this block. For view type 0, bubbleDrawable is non-null and
        // warningView is assumed present in that layout.
        if (getItemViewType(position) == 0) {
            holder.messageLayout.setBackgroundDrawable(holder.bubbleDrawable);

            if (ChatController.isFailed(message)) {
                holder.warningView.setVisibility(View.VISIBLE);
                // The tint stays on the holder's drawable, so the other branch must reset it when
                // the row is reused.
                DrawableCompat.setTint(holder.bubbleDrawable, 0xfff0e5dd);
                holder.tailImageView.setColorFilter(0xfff0e5dd);

                holder.messageLayout.setOnClickListener(view -> showMessageMenu(message, view));

                holder.time.setTextColor(0xffc4672e);
                // Failed messages always show the time view, even inside a group, because it
                // carries the not-delivered label.
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(R.string.not_delivered);
            } else {
                DrawableCompat.setTint(holder.bubbleDrawable, 0xffe6e6e6);
                holder.tailImageView.setColorFilter(0xffe6e6e6);
                holder.warningView.setVisibility(View.GONE);

                holder.messageLayout.setOnClickListener(null);
                // setOnClickListener(null) leaves the view clickable, so clickability is turned
                // off separately.
                holder.messageLayout.setClickable(false);

                holder.time.setTextColor(ctx.getResources().getColor(R.color.default_text_date_time_color));
            }
        }

    }

    /**
     * The menu offers Retry and Cancel; each handler passes the same message to the controller.
     */
    void showMessageMenu(final Message message, View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        Menu menu = popupMenu.getMenu();
        MenuItem retry = menu.add(R.string.retry);
        MenuItem cancel = menu.add(android.R.string.cancel);

        retry.setOnMenuItemClickListener(item -> retryMessage(message, item));
        cancel.setOnMenuItemClickListener(item -> cancelMessage(message, item));

        popupMenu.show();
    }

    /**
     * The cast assumes only failed messages, which are ChatController$FakeMessage, reach this
     * menu. Returning true marks the click as handled.
     */
    boolean retryMessage(Message message, MenuItem ignore) {
        mChatController.retry((ChatController$FakeMessage) message);
        return true;
    }

    boolean cancelMessage(Message message, MenuItem ignore) {
        mChatController.cancel((ChatController$FakeMessage) message);
        return true;
    }

    /**
     * Messages without a server id fall back to their text, so two unsent messages with equal text
     * get the same id.
     */
    @Override
    public long getItemId(int position) {
        if (getItem(position).id != null) {
            return mIdGenerator.getId(getItem(position).id);
        } else {
            return mIdGenerator.getId(getItem(position).entry.text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the user's own message and 1 is anyone else's.
        return isMy(getItem(position)) ? 0 : 1;
    }

    private boolean isMy(Message message) {
        return message.entry.fromBadge.id.equals(myBadgeId);
    }

    /**
     * Messages are added at the top, which notifyItemInserted(0) reports, and they are not
     * re-sorted.
     */
    public void add(Message item) {
        getItems().add(0, item);
        notifyItemInserted(0);
    }

    /**
     * Avatar URL of the sender; throws on a missing badge or attrs, so callers wrap it in nullSafe.
     */
    static String avatarUrl(Message message) {
        return message.entry.fromBadge.attrs.icon;
    }
}
