/*
 * Binds the five views of a news row layout into a NewsAdapter$ViewHolder and returns an unbinder
 * that later nulls them. Each field is looked up by id with findRequiredView and then cast with
 * castView, and the quoted field name appears in the error if the view is missing or has another
 * type.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter$ViewHolder>
    implements ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        // The unbinder is created before the lookups and holds the same target whose fields are
        // set below.
        NewsAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.photoImageView = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'"), R.id.photo_image_view, "field 'photoImageView'");
        target.placeholderImageView = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.placeholder_image_view, "field 'placeholderImageView'"), R.id.placeholder_image_view, "field 'placeholderImageView'");
        target.timeTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
        target.titleTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'"), R.id.title_text_view, "field 'titleTextView'");
        target.descriptionTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.description_text_view, "field 'descriptionTextView'"), R.id.description_text_view, "field 'descriptionTextView'");
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass can return its own unbinder that clears extra fields.
     */
    protected NewsAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
    {
        return new NewsAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
}
