/*
 * Fills the four views of a place row into a PlacesAdapter$PlacesViewHolder by id and returns an
 * unbinder for the same holder. findRequiredView and castView fail with the quoted field name when
 * a view is absent or is not the expected type.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class PlacesAdapter$PlacesViewHolder$$ViewBinder<T extends PlacesAdapter$PlacesViewHolder>
    implements ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        // Created first, so the returned unbinder refers to the holder being filled.
        PlacesAdapter$PlacesViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.nameTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
        target.addressTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'"), R.id.address_text_view, "field 'addressTextView'");
        target.mapPin = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.map_pin, "field 'mapPin'"), R.id.map_pin, "field 'mapPin'");
        // The bookmark_button view goes into the field bookmarksButton, so the id and the field
        // name differ here.
        target.bookmarksButton = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'"), R.id.bookmark_button, "field 'bookmarksButton'");
        return unbinder;
    }

    protected PlacesAdapter$PlacesViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
    {
        return new PlacesAdapter$PlacesViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
}
