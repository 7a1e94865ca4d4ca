/*
 * Shows attendees in a sectioned guide list. Each row gets an avatar with a helper-made fallback
 * drawable, a name, a company, a position, and an optional bookmark button and click handler. Hub
 * settings arrive through a subscription made in the constructor and decide whether company and
 * position are hidden. When sectioning by first symbol is on, setItems puts an upper-cased header
 * string before each run of names that share a first character, and the base class receives
 * headers mixed with attendees. Callback helpers call back into refreshItem and onItemClicked with
 * the row position.
 */
package com.brivivel.android.app.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter$BaseGuideViewHolder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

public class AttendeeAdapter extends BaseGuideSectionedAdapter<Attendee> {

    /**
     * Set by the inject call in the constructor, which must run before the subscription that reads
     * this field.
     */
    protected HubSettingsReactiveDataset hubSettingsDataset;

    private boolean mShowBookmarkIcon = true;
    /**
     * Read only inside setItems, so changing it affects the next setItems call, not the current
     * list.
     */
    private boolean isSectionedByFirstSymbol = false;

    /**
     * Both start false, so company and position show until hub settings arrive.
     */
    private boolean hideProfileCompany;
    private boolean hideProfilePosition;

    private final AvatarUtils$AvatarHoldersHelper<AttendeeAdapter$AttendeeViewHolder> mLettersAvatarHelper;

    public AttendeeAdapter(BaseAppActivity activity, BookmarkController bookmarkController) {
        super(activity, bookmarkController);

        activity.getAppStageComponent().inject(this);

        mLettersAvatarHelper = new AvatarUtils$AvatarHoldersHelper<>();

        hubSettingsDataset
                .getUpdates()
                .subscribe(AttendeeHubSettingsAction.create(this));
    }

    final void applyHubSettings(HubSettings settings) {
        hideProfileCompany = settings.hideProfileCompany;
        hideProfilePosition = settings.hideProfilePosition;
    }

    public AttendeeAdapter(BaseAppActivity activity, BookmarkController bookmarkController, List<Attendee> items) {
        this(activity, bookmarkController);
        // isSectionedByFirstSymbol is still false at this point, so items given here are never
        // sectioned.
        setItems(items);
    }

    @Override
    protected BaseGuideSectionedAdapter$BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return createAttendeeViewHolder(parent);
    }

    protected AttendeeAdapter$AttendeeViewHolder createAttendeeViewHolder(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View v = layoutInflater.inflate(R.layout.adapter_item_speaker, parent, false);
        return new AttendeeAdapter$AttendeeViewHolder(v);
    }

    @Override
    protected void onBindItemViewHolder(BaseGuideSectionedAdapter$BaseGuideViewHolder holder, final int position) {
        // Holders of any other type are left untouched here.
        if (holder instanceof AttendeeAdapter$AttendeeViewHolder) {
            final AttendeeAdapter$AttendeeViewHolder h = (AttendeeAdapter$AttendeeViewHolder) holder;

            final Attendee person = getItem(position);
            // Expects every attendee to carry badge attributes. The avatar icon and all shown text
            // come from them.
            final BadgeAttributes profileData = person.badge.attrs;
            final BitmapDrawable avatarDrawable = mLettersAvatarHelper.getAvatarDrawable(context, h, h.photo, person.badge, h.dSize);
            // The helper's drawable is passed as the default image for this load.
            AvatarUtils.loadAvatarOrDefault(context, profileData.icon, h.photo, avatarDrawable);

            Utils.setValueOrHide(profileData.name, h.name);

            Utils.setValueOrHide(profileData.company, h.company, hideProfileCompany);
            Utils.setValueOrHide(profileData.position, h.position, hideProfilePosition);

            if (mShowBookmarkIcon) {
                // The callback captures this row's position at bind time.
                bookmarkController.bindBookmarkButton(person, h.bookmarksButton, AttendeeBookmarkChangedAction.create(this, position));
            } else {
                // The button is hidden on every bind while the flag is off.
                h.bookmarksButton.setVisibility(View.GONE);
            }

            if (itemClickListener != null) {
                // The handler captures the position, and the item is looked up only when the click
                // happens.
                h.itemView.setOnClickListener(AttendeeItemClickListener.create(this, position));
            }
        }
    }

    final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    final void onItemClicked(int position, View v) {
        // The clicked view is not used; the item comes from the captured position.
        itemClickListener.call(getItem(position));
    }

    @Override
    public void setItems(List<Attendee> items) {
        if (isSectionedByFirstSymbol) {
            buildSectionsFromFirstSymbols(items);
        } else {
            super.setItems(items);
        }
    }

    // Puts an upper-cased first-symbol header before each group of attendees with the same first symbol.
    private void buildSectionsFromFirstSymbols(List<Attendee> items) {
        // A raw list, because it mixes header strings with Attendee objects.
        List sessionList = new ArrayList<>();
        // Holds the current group's first symbol, and stays null until the first item is seen.
        String al = null;

        // Starts at the size so that an empty input adds nothing at the end, since subList(size,
        // size) is empty.
        int pos = items.size();

        for(int i = 0; i < items.size(); i++) {
            final String name = items.get(i).badge.attrs.name;
            // Null or empty names fall into a group headed by a single space.
            String curSymbol = " ";

            if (!TextUtils.isEmpty(name)) {
                // codePointAt keeps a surrogate pair whole instead of splitting it.
                int character = name.codePointAt(0);
                curSymbol = new String(new int[]{character}, 0, 1);
            }

            if (al == null) {
                al = curSymbol;
                pos = 0;
                sessionList.add(al.toUpperCase());
            } else if (curSymbol.compareToIgnoreCase(al) != 0) {
                sessionList.addAll(items.subList(pos, i));
                pos = i;
                al = curSymbol;
                sessionList.add(al.toUpperCase());
            }
        }

        // Adds the last group, which the loop never flushes.
        sessionList.addAll(items.subList(pos, items.size()));

        // Calls the base method directly, so this override is not entered again.
        super.setItems(sessionList);
    }

    public void setShowBookmarkIcon(boolean showBookmarkIcon) {
        mShowBookmarkIcon = showBookmarkIcon;
    }

    public void setIsSectionedByFirstSymbol(boolean isSectionedByFirstSymbol) {
        this.isSectionedByFirstSymbol = isSectionedByFirstSymbol;
    }
}
