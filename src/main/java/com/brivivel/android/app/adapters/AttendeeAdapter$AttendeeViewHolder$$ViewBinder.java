/*
 * Fills an attendee holder's fields from its item view. Each of five view IDs is looked up as a
 * required view and cast to the field's type, and the avatar size is read from resources. It
 * returns an unbinder, created before the lookups, that later clears those view fields.
 */
package com.brivivel.android.app.adapters;

import android.content.res.Resources;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class AttendeeAdapter$AttendeeViewHolder$$ViewBinder<T extends AttendeeAdapter$AttendeeViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        // findRequiredView throws when the ID is absent from the layout. The description string
        // names the field in that error.
        target.photo = finder.castView(finder.findRequiredView(source, R.id.photo_image_view, "field 'photo'"), R.id.photo_image_view, "field 'photo'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name_text_view, "field 'name'"), R.id.name_text_view, "field 'name'");
        target.company = finder.castView(finder.findRequiredView(source, R.id.company_text_view, "field 'company'"), R.id.company_text_view, "field 'company'");
        target.position = finder.castView(finder.findRequiredView(source, R.id.position_text_view, "field 'position'"), R.id.position_text_view, "field 'position'");
        target.bookmarksButton = finder.castView(finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'"), R.id.bookmark_button, "field 'bookmarksButton'");
        Resources resources = finder.getContext(source).getResources();
        // getDimensionPixelSize converts the dimension to whole pixels. AttendeeAdapter passes
        // this value to the avatar helper.
        target.dSize = resources.getDimensionPixelSize(R.dimen.avatar_size);
        return unbinder;
    }

    protected AttendeeAdapter$AttendeeViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target){
        return new AttendeeAdapter$AttendeeViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
}
