/*
 * A recycler holder for one chat message that binds its views on construction. For the sender's
 * own messages it also prepares a bubble background that the adapter can tint.
 */
package com.brivivel.android.app.adapters;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;

public class ChatAdapter$MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_image_view) ImageView icon;
        @BindView(R.id.message) TextView message;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.tail_image_view) ImageView tailImageView;
        @BindView(R.id.message_layout) ViewGroup messageLayout;
        /**
         * Nullable because the binder looks this view up as optional.
         */
        @Nullable @BindView(R.id.warning_view) View warningView;

        @BindDimen(R.dimen.chat_avatar_size) int dSize;

        /**
         * Stays null unless isMy was true; the adapter sets it as the background only for view
         * type 0.
         */
        Drawable bubbleDrawable;

        public ChatAdapter$MessageViewHolder(View itemView, boolean isMy) {
            super(itemView);
            // Binding must happen in the constructor so the fields are set before onBindViewHolder
            // runs.
            ButterKnife.bind(this, itemView);

            // DrawableCompat.wrap returns a drawable that can be tinted on every API level, so
            // later setTint calls recolour this bubble.
            if (isMy) {
                bubbleDrawable = itemView.getContext().getResources().getDrawable(R.drawable.bg_chat_my_message);
                bubbleDrawable = DrawableCompat.wrap(bubbleDrawable);
            }
        }
    }
