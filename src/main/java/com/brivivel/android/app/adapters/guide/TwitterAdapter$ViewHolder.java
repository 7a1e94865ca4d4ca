/*
 * Plain holder with public view fields for one tweet row; it has no constructor, so the fields
 * stay null until the matching ViewBinder fills them.
 */
package com.brivivel.android.app.adapters.guide;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class TwitterAdapter$ViewHolder {
        @BindView(R.id.text) public TextView text;
        @BindView(R.id.username) public TextView username;
        /**
         * The "retweeted by" line; TwitterAdapter hides it for ordinary tweets.
         */
        @BindView(R.id.rt_username) public TextView usernameRt;
        @BindView(R.id.time) public TextView time;
        @BindView(R.id.icon) public ImageView imageView;
        @BindView(R.id.source) public TextView source;
        
    }
