/*
 * Menu item listener tied to one chat message. A tap passes the message and item to
 * ChatAdapter.retryMessage and returns its boolean, which Android reads as whether the click was
 * consumed.
 */
package com.brivivel.android.app.adapters;

import android.view.MenuItem;

import com.brivivel.android.app.model.chat.Message;


final class MessageMenuItemListener implements MenuItem.OnMenuItemClickListener {

    private final ChatAdapter adapter;

    private final Message message;

    private MessageMenuItemListener(ChatAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static MenuItem.OnMenuItemClickListener create(ChatAdapter adapter, Message message) {
        return new MessageMenuItemListener(adapter, message);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return adapter.retryMessage(message, menuItem);
    }
}
