/*
 * A RecyclerView adapter that shows a note's tags as chips and adds one trailing "add tag" item.
 * The adapter keeps a private copy of the tags, and getItemCount reports one more than the tag
 * count so that the last position is the add item. onBindViewHolder styles that position itself
 * and passes every other position to the static bindTagHolder. bindTagHolder chooses the styling
 * from the tag's type string and casts the tag to the matching subclass. Each chip stores its tag
 * as the view tag, and onClick and onLongClick read it back for the listener. The nested
 * ViewBinder fills the holder's fields by resource id.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.EventTag;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.briefcase.notes.TextTag;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * getTags returns this same list. Changes made through it change what gets bound, but nothing
     * here notifies the adapter.
     */
    private List<NoteTag> mTags;

    private OnTagClickListener mOnTagClickListener;

    public TagsAdapter(List<NoteTag> tags) {
        // Because this is a copy, later changes to the caller's list never reach the adapter.
        mTags = new ArrayList<>(tags);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagHolder(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // A recycled holder may come from either branch below, so the shared padding is reset on
        // every bind.
        holder.tagView.setPadding(holder.mSmallMargin, holder.mSmallMargin, holder.mSmallMargin, holder.mSmallMargin);

        // The add item sits at index mTags.size(), one past the last tag. With two tags, positions
        // 0 and 1 bind tags and position 2 binds the add button. The isEmpty check covers position
        // 0 when there are no tags.
        if (mTags.isEmpty() || position == mTags.size()) {
            //add new tag/button
            holder.sessionTrackColor.setVisibility(View.GONE);
            holder.tagView.setText(R.string.tag);

            holder.rootContainer.setBackgroundResource(R.drawable.bg_add_new_tag);

            // This color is a literal, unlike the resource colors used for chips. Each
            // bindTagHolder case sets its own text color, so a recycled holder is repainted.
            holder.tagView.setTextColor(0xFF73AE06);
            holder.tagView.setCompoundDrawablePadding(holder.tagView.getResources().getDimensionPixelSize(R.dimen.small_margin));//draw padding;
            // Every bindTagHolder case clears the compound drawables, so a holder reused for a
            // chip does not keep this icon.
            holder.tagView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_first_tag, 0, 0, 0);
            holder.tagView.setSingleLine(true);

            holder.icon.setVisibility(View.GONE);
            // A method reference sends add clicks here instead of to onClick. onClick would cast
            // the view tag to NoteTag.
            holder.rootContainer.setOnClickListener(this::onAddTagClicked);
        } else {
            bindTagHolder(holder, mTags.get(position));
            // onClick and onLongClick read this value back to learn which tag was pressed.
            holder.rootContainer.setTag(mTags.get(position));
            holder.rootContainer.setPadding(0, 0, 0, 0);
            holder.rootContainer.setOnClickListener(this);
            holder.rootContainer.setOnLongClickListener(this);
        }
    }

    /**
     * Only the add item calls this. It does nothing while no listener is set.
     */
    final void onAddTagClicked(View view) {
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onAddTagClick();
        }
    }

    /**
     * The method is public and static so chips can be built outside this adapter. Passing false
     * for attachToRoot leaves adding the view to the RecyclerView.
     */
    public static TagViewHolder createTagHolder(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, parent, false);
        return new TagViewHolder(root);
    }

    /**
     * The method first resets what all tag types share, then styles the chip by the string from
     * getType(). Each case assumes that string matches the tag's subclass when it casts. A type
     * that matches no case leaves the text, background and icon as the holder last had them.
     */
    public static void bindTagHolder(TagViewHolder holder, NoteTag tag) {
        Context context = holder.getContext();
        holder.sessionTrackColor.setVisibility(View.GONE);
        holder.icon.setPadding(holder.mExExtraSmallMargin, holder.mExExtraSmallMargin, holder.mExExtraSmallMargin, holder.mExExtraSmallMargin);
        // This sets the default icon width of 32dp, converted to pixels. Because the layout params
        // are changed in place, this reset undoes the 48dp width that a sponsor or exhibitor chip
        // leaves on a reused holder.
        holder.icon.getLayoutParams().width = Utils.dipToPixels(holder.icon.getContext(), 32);
        switch (tag.getType()) {
            case "event-tag":
                holder.rootContainer.setBackgroundResource(R.drawable.bg_tag);
                holder.tagView.setTextColor(context.getResources().getColor(R.color.default_text_title_color));
                holder.tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.tagView.setSingleLine(true);

                EventTag eventTag = (EventTag) tag;
                // Without an icon URL the image is hidden, so the text takes the space.
                if (TextUtils.isEmpty(eventTag.icon)) {
                    holder.icon.setVisibility(View.GONE);
                } else {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.icon.setCornerRadiusDimen(R.dimen.extra_small_margin);
                    holder.icon.setOval(false);

                    // fit() resizes the image to the view's measured size.
                    Picasso.with(context)
                            .load(eventTag.icon)
                            .fit()
                            .into(holder.icon);
                }

                holder.tagView.setText(eventTag.name);
                break;

            case "object-tag":
                holder.rootContainer.setBackgroundResource(R.drawable.bg_tag);

                holder.icon.setVisibility(View.VISIBLE);

                holder.tagView.setTextColor(context.getResources().getColor(R.color.default_text_title_color));
                holder.tagView.setSingleLine(true);

                holder.tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // The referenced model object decides the icon and the title below.
                final Taggable taggable = ((ObjectTag) tag).object;

                //TODO unify that
                if (taggable instanceof Session) {
                    // Sessions show no image. Track circles appear in its place, and only when the
                    // session has tracks.
                    holder.icon.setVisibility(View.GONE);
                    Session session = (Session) taggable;
                    if (session.hasTracks()) {
                        Utils.setupSessionTracksColors(context, holder.sessionTrackColor, session);
                        holder.sessionTrackColor.setVisibility(View.VISIBLE);
                        // This replaces the bg_tag background set at the start of this case.
                        holder.rootContainer.setBackgroundResource(R.drawable.session_bg_drawable_tag);
                    }
                } else if (taggable instanceof Place) {
                    holder.icon.setPadding(holder.mExtraSmallMargin, holder.mExtraSmallMargin, holder.mExtraSmallMargin, holder.mExtraSmallMargin);
                    holder.icon.setOval(false);
                    // The Place chooses a drawable resource for its icon, so no URL is loaded.
                    @DrawableRes int groupIconRes = ((Place) taggable).getGroupIcon(context);
                    Picasso.with(context)
                            .load(groupIconRes)
                            .into(holder.icon);
                } else if (taggable instanceof Attendee) {
                    // The background is cleared so only the avatar and its 1dp border show.
                    holder.icon.setBackground(null);
                    holder.icon.setBorderColor(context.getResources().getColor(R.color.avatar_border));
                    holder.icon.setBorderWidth((float) Utils.dipToPixels(context, 1));
                    holder.icon.setOval(true);
                    AvatarUtils.loadAvatarForAttendee(context, (Attendee) taggable, holder.icon, holder.dIconSize);
                } else if (taggable instanceof Sponsor || taggable instanceof Exhibitor) {
                    // Sponsor and exhibitor logos get a wider 48dp slot.
                    holder.icon.getLayoutParams().width = Utils.dipToPixels(context, 48);
                    holder.icon.setCornerRadiusDimen(R.dimen.extra_small_margin);
                    holder.icon.setOval(false);
                    // The placeholder is also the error drawable, so a failed load looks the same
                    // as an icon that has not loaded.
                    Picasso.with(context)
                            .load(Utils.nullIfEmptyString(taggable.getIconUrl()))
                            .placeholder(R.drawable.wide_guide_placeholder)
                            .error(R.drawable.wide_guide_placeholder)
                            .into(holder.icon);
                } else if (taggable instanceof Speaker) {
                    holder.icon.setBackgroundResource(R.drawable.guide_icon_circle_bg);
                    holder.icon.setOval(true);
                    Picasso.with(context)
                            .load(Utils.nullIfEmptyString(taggable.getIconUrl()))
                            .placeholder(R.drawable.speaker_placeholder)
                            .error(R.drawable.speaker_placeholder)
                            .into(holder.icon);

                }
                // Every object tag shows the object's title, including a session without tracks.
                holder.tagView.setText(taggable.getTitle());

                break;

            case "text-tag":
                // Text tags may wrap over several lines, unlike the single-line event and object
                // chips.
                holder.tagView.setText(((TextTag) tag).text);
                holder.tagView.setSingleLine(false);
                holder.rootContainer.setBackgroundResource(R.drawable.bg_tag_text);

                holder.tagView.setTextColor(context.getResources().getColor(R.color.default_text_title_color));
                holder.tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                holder.icon.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is for the add item, so the list always has at least one item.
        return mTags.size() + 1;
    }

    @Override
    public void onClick(View view) {
        if (mOnTagClickListener != null) {
            // The cast relies on onBindViewHolder having stored a NoteTag as the view tag. The add
            // item replaces this listener with onAddTagClicked.
            mOnTagClickListener.onTagClick((NoteTag) view.getTag());
        }
    }


    @Override
    public boolean onLongClick(View v) {
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagLongClick((NoteTag) v.getTag());
        }
        // This returns true even with no listener set. The long press is always consumed, so it
        // never also fires a click.
        return true;

    }

    public void setOnTagClickListener(OnTagClickListener mOnTagClickListener) {
        this.mOnTagClickListener = mOnTagClickListener;
    }

    /**
     * This returns the internal list itself, not a copy.
     */
    public List<NoteTag> getTags() {
        return mTags;
    }

    /**
     * The listener receives the add-item click, plus tag clicks and long clicks together with the
     * pressed tag.
     */
    public interface OnTagClickListener {
        void onAddTagClick();

        void onTagClick(NoteTag tag);

        void onTagLongClick(NoteTag tag);
    }

    // Binary name TagsAdapter$TagViewHolder$$ViewBinder is looked up by ButterKnife.
    public static class TagViewHolder$$ViewBinder<T extends TagViewHolder> implements ViewBinder<T> {

        @Override
        public Unbinder bind(Finder finder, T target, Object source) {
            // findRequiredView reports an error if the layout lacks one of these ids, so the
            // holder never gets a null view from here.
            Unbinder unbinder = createUnbinder(target);
            target.rootContainer = finder.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
            target.tagView = finder.castView(finder.findRequiredView(source, R.id.tag_view, "field 'tagView'"), R.id.tag_view, "field 'tagView'");
            target.icon = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
            target.sessionTrackColor = finder.castView(finder.findRequiredView(source, R.id.session_track_color, "field 'sessionTrackColor'"), R.id.session_track_color, "field 'sessionTrackColor'");
            Resources res = finder.getContext(source).getResources();
            target.dIconSize = res.getDimensionPixelSize(R.dimen.icon_tag);
            target.mSmallMargin = res.getDimensionPixelSize(R.dimen.small_margin);
            target.mExtraSmallMargin = res.getDimensionPixelSize(R.dimen.extra_small_margin);
            target.mExExtraSmallMargin = res.getDimensionPixelSize(R.dimen.extra_extra_small_margin);
            return unbinder;
        }

        /**
         * Subclasses can override this hook to clear more fields.
         */
        protected InnerUnbinder<T> createUnbinder(T target) {
            return new InnerUnbinder<>(target);
        }

        public static class InnerUnbinder<T extends TagViewHolder> implements Unbinder {
            private T target;

            protected InnerUnbinder(T target) {
                this.target = target;
            }

            @Override
            public final void unbind() {
                // A second unbind fails instead of being ignored.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                clearFields(target);
                target = null;
            }

            /**
             * Only view references are cleared. The pixel sizes stay set.
             */
            protected void clearFields(T target) {
                target.rootContainer = null;
                target.tagView = null;
                target.icon = null;
                target.sessionTrackColor = null;
            }
        }
    }



    /**
     * The fields are not private, so the generated binder and the static bind methods can assign
     * and read them.
     */
    public static class TagViewHolder extends RecyclerView.ViewHolder {

        @BindDimen(R.dimen.icon_tag)
        int dIconSize;
        @BindDimen(R.dimen.small_margin)
        int mSmallMargin;
        @BindDimen(R.dimen.extra_small_margin)
        int mExtraSmallMargin;
        @BindDimen(R.dimen.extra_extra_small_margin)
        int mExExtraSmallMargin;

        @BindView(R.id.root_container)
        public View rootContainer;

        @BindView(R.id.tag_view)
        TextView tagView;

        @BindView(R.id.icon)
        RoundedImageView icon;

        @BindView(R.id.session_track_color)
        TracksCirclesView sessionTrackColor;

        public TagViewHolder(View itemView) {
            super(itemView);
            // Binding must run here, before any bind call, so that the annotated fields are set.
            ButterKnife.bind(this, itemView);
        }

        /**
         * bindTagHolder uses this context of the inflated item view for resources and image
         * loading.
         */
        public Context getContext() {
            return itemView.getContext();
        }
    }
}
