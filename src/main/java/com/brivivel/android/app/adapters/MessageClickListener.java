/*
 * Click listener tied to one chat message and its ChatAdapter. A click passes that message,
 * together with the clicked view, to the adapter's showMessageMenu.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.model.chat.Message;


final class MessageClickListener implements View.OnClickListener {

    private final ChatAdapter adapter;

    private final Message message;

    private MessageClickListener(ChatAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static View.OnClickListener create(ChatAdapter adapter, Message message) {
        return new MessageClickListener(adapter, message);
    }

    @Override
    public void onClick(View view) {
        adapter.showMessageMenu(message, view);
    }
}
