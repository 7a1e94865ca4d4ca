/*
 * Sectioned adapter for speakers. Each row shows a full name, position, company, avatar and
 * bookmark button. Binding goes through bindSpeakerView, which the public overload also exposes
 * for use outside this adapter. The adapter's own path passes a shared avatar helper whose default
 * drawable goes to loadAvatarOrDefault, while the public path hands the speaker to
 * loadAvatarForSpeaker.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.confl01ki5.R;

import java.util.List;

import rx.functions.Action0;

public class SpeakersAdapter extends BaseGuideSectionedAdapter<Speaker> {

    /**
     * Shared across all rows of this adapter; only the adapter's own bind path passes it on.
     */
    private final AvatarUtils$AvatarHoldersHelper<SpeakersAdapter$SpeakerViewHolder>
            mAvatarHelper = new AvatarUtils$AvatarHoldersHelper<>();

    public SpeakersAdapter(Context context, BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    public SpeakersAdapter(Context context, BookmarkController bookmarkController, List<Speaker> items) {
        this(context, bookmarkController);
        setItems(items);
    }

    @Override
    public BaseGuideSectionedAdapter$BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_speaker, parent, false);
        return new SpeakersAdapter$SpeakerViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(BaseGuideSectionedAdapter$BaseGuideViewHolder baseHolder, int position) {
        if (baseHolder instanceof SpeakersAdapter$SpeakerViewHolder) {
            final SpeakersAdapter$SpeakerViewHolder holder = (SpeakersAdapter$SpeakerViewHolder) baseHolder;
            final Speaker item = getItem(position);

            // The bookmark callback captures this bind's position and refreshes that row.
            bindSpeakerView(holder, item, context, bookmarkController, () -> {
                this.onBookmarkChanged(position);
            }, mAvatarHelper);

            if (null != itemClickListener) {
                // The click looks the item up again by the captured position when the click
                // happens.
                holder.itemView.setOnClickListener(v -> onSpeakerClicked(position, v));
            }
        }
    }

    private void onBookmarkChanged(int position) {
        notifyItemChanged(position);
    }

    private void onSpeakerClicked(int position, View v) {
        itemClickListener.call(getItem(position));
    }

    /**
     * Public entry for binding a speaker holder elsewhere. With no helper, the avatar is loaded by
     * loadAvatarForSpeaker and the photo URL is not used.
     */
    public static void bindSpeakerView(SpeakersAdapter$SpeakerViewHolder holder, Speaker speaker, Context context,
                                       BookmarkController bookmarkController, Action0 bookmarkListener) {
        bindSpeakerView(holder, speaker, context, bookmarkController, bookmarkListener, null);
    }

    private static void bindSpeakerView(SpeakersAdapter$SpeakerViewHolder holder, Speaker speaker, Context context,
                                        BookmarkController bookmarkController, Action0 bookmarkListener,
                                        AvatarUtils$AvatarHoldersHelper<SpeakersAdapter$SpeakerViewHolder> helper) {
        // A null name part is printed as the word null, so a first name with no last name ends in
        // " null".
        holder.nameTextView.setText(String.format("%s %s", speaker.firstName, speaker.lastName));

        Utils.setValueOrHide(speaker.position, holder.positionTextView);
        Utils.setValueOrHide(speaker.company, holder.companyTextView);

        String photoUrl = Utils.nullSafe(() -> speakerPhotoUrl_(speaker), null);

        // Helper path: a default drawable is obtained for this holder at dAvatarSize and handed,
        // together with photoUrl, to loadAvatarOrDefault. Without a helper, the speaker itself and
        // the size go to loadAvatarForSpeaker.
        if (null != helper) {
            final BitmapDrawable defAvatar = helper.getAvatarDrawable(context, holder,
                    holder.photoImageView, speaker, holder.dAvatarSize);
            AvatarUtils.loadAvatarOrDefault(context, photoUrl, holder.photoImageView,
                    defAvatar);
        } else {
            AvatarUtils.loadAvatarForSpeaker(context, speaker, holder.photoImageView,
                    holder.dAvatarSize);
        }

        // bookmarkListener is passed through unchanged; the adapter path uses it to refresh the
        // row.
        bookmarkController.bindBookmarkButton(speaker, holder.bookmarksButton, bookmarkListener);
    }

    /**
     * Throws NullPointerException when speaker.photo is null; the caller wraps this call in
     * Utils.nullSafe with null as the fallback argument.
     */
    static String speakerPhotoUrl_(Speaker speaker) {
        return speaker.photo.getURL();
    }
}
