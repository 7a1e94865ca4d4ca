/*
 * Fills a speaker holder from a row view. Five views are found by id with findRequiredView and
 * cast with castView, with the photo cast to RoundedImageView, and the avatar size is read as a
 * pixel dimension from the resources of the finder's context. The unbinder it returns clears only
 * the views.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpeakersAdapter$SpeakerViewHolder$$ViewBinder<T extends SpeakersAdapter$SpeakerViewHolder>
    implements ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        SpeakersAdapter$SpeakerViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.nameTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
        target.positionTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.position_text_view, "field 'positionTextView'"), R.id.position_text_view, "field 'positionTextView'");
        target.companyTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.company_text_view, "field 'companyTextView'"), R.id.company_text_view, "field 'companyTextView'");
        target.photoImageView = (RoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'"), R.id.photo_image_view, "field 'photoImageView'");
        target.bookmarksButton = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'"), R.id.bookmark_button, "field 'bookmarksButton'");
        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // and a nonzero size stays at least 1 pixel.
        target.dAvatarSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.avatar_size);
        return unbinder;
    }

    /**
     * A subclass may return its own unbinder here.
     */
    protected SpeakersAdapter$SpeakerViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
    {
        return new SpeakersAdapter$SpeakerViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
}
