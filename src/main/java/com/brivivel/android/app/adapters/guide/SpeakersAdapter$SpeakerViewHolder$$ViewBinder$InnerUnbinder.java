/*
 * Unbinder for a speaker holder that nulls its five view fields once; a second unbind throws
 * IllegalStateException, because target is null by then. The dAvatarSize int is left as it is.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class SpeakersAdapter$SpeakerViewHolder$$ViewBinder$InnerUnbinder<T extends SpeakersAdapter$SpeakerViewHolder>
    implements Unbinder
{

    private T target;

    protected SpeakersAdapter$SpeakerViewHolder$$ViewBinder$InnerUnbinder(T target)
    {
        this.target = target;
    }

    @Override
    public final void unbind()
    {
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            clearViews(target);
            target = null;
            return;
        }
    }

    /**
     * Runs before target is cleared and can be overridden to clear extra fields.
     */
    protected void clearViews(T holder)
    {
        holder.nameTextView = null;
        holder.positionTextView = null;
        holder.companyTextView = null;
        holder.photoImageView = null;
        holder.bookmarksButton = null;
    }
}
