/*
 * Unbinder that nulls the four view fields of a place holder. The first unbind clears them and
 * sets target to null, and any later unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class PlacesAdapter$PlacesViewHolder$$ViewBinder$InnerUnbinder<T extends PlacesAdapter$PlacesViewHolder>
    implements Unbinder
{

    private T target;

    protected PlacesAdapter$PlacesViewHolder$$ViewBinder$InnerUnbinder(T target)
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
     * Subclasses can override this to clear more fields.
     */
    protected void clearViews(T holder)
    {
        holder.nameTextView = null;
        holder.addressTextView = null;
        holder.mapPin = null;
        holder.bookmarksButton = null;
    }
}
