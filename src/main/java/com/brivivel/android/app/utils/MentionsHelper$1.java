/*
 * Clickable span for one mention in text. Tapping it opens that mention's attendee profile in the
 * activity's content area, and it is drawn in the brand blue without an underline.
 */
package com.brivivel.android.app.utils;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.confl01ki5.R;

final class MentionsHelper$1 extends ClickableSpan {
    final BaseAppActivity activity;
    final Mention mention;
    final Resources resources;

    MentionsHelper$1(BaseAppActivity activity, Mention mention, Resources resources) {
        this.activity = activity;
        this.mention = mention;
        this.resources = resources;
    }

    /**
     * A new profile fragment is built on every tap from the mention's id.
     */
    public void onClick(View widget) {
        activity.switchContent(new AttendeeProfileFragmentBuilder(this.mention.id).build());
    }

    /**
     * Overrides ClickableSpan's default link look; without setUnderlineText(false) the base style
     * would underline the mention.
     */
    public void updateDrawState(TextPaint ds) {
        ds.setColor(this.resources.getColor(R.color.brivivel_blue));
        ds.setUnderlineText(false);
    }
}
