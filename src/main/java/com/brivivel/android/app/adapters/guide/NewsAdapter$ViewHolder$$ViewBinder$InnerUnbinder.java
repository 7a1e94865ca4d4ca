/*
 * Unbinder that clears the five view fields of one news view holder. Unbind may run only once: a
 * second call throws IllegalStateException because target has been set to null.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class NewsAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends NewsAdapter$ViewHolder>
    implements Unbinder
{

    private T target;

    protected NewsAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target)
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
     * Protected so a subclass can clear extra fields; it gets the holder before target is nulled.
     */
    protected void clearViews(T holder)
    {
        holder.photoImageView = null;
        holder.placeholderImageView = null;
        holder.timeTextView = null;
        holder.titleTextView = null;
        holder.descriptionTextView = null;
    }
}
