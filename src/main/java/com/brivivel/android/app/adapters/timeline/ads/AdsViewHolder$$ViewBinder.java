/*
 * Wires an AdsViewHolder to its inflated layout through Butter Knife: bind looks up each required
 * view by resource id in the source, casts it to the field's type and stores it on the holder. It
 * then resolves the error drawable from the source's context and returns an unbinder that can
 * later null those fields. createUnbinder is the hook that supplies that unbinder.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.FlatButton;
import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdsViewHolder$$ViewBinder<T extends AdsViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder exists before any lookup, but if a required view is missing
        // findRequiredView throws and nothing is returned.
        AdsViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mTargetImageView = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.photo_image_view, "field 'mTargetImageView'"), R.id.photo_image_view, "field 'mTargetImageView'");
        target.mTargetName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text1, "field 'mTargetName'"), R.id.text1, "field 'mTargetName'");
        target.mTargetSubtitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text2, "field 'mTargetSubtitleTextView'"), R.id.text2, "field 'mTargetSubtitleTextView'");
        target.mTargetSubsubtitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text3, "field 'mTargetSubsubtitleTextView'"), R.id.text3, "field 'mTargetSubsubtitleTextView'");
        // sponsor_layout and moreButton are stored as plain View, so they skip the castView step
        // used for the typed fields.
        target.mSponsorLayout = (View) finder.findRequiredView(source, R.id.sponsor_layout, "field 'mSponsorLayout'");
        target.mCaptionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.caption_text_view, "field 'mCaptionTextView'"), R.id.caption_text_view, "field 'mCaptionTextView'");
        target.mMoreButton = (View) finder.findRequiredView(source, R.id.moreButton, "field 'mMoreButton'");
        target.mTimeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'mTimeTextView'"), R.id.time_text_view, "field 'mTimeTextView'");
        target.mButton = (FlatButton) finder.castView((View) finder.findRequiredView(source, R.id.button, "field 'mButton'"), R.id.button, "field 'mButton'");
        target.mSponsoredContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.sponsor_content_container, "field 'mSponsoredContainer'"), R.id.sponsor_content_container, "field 'mSponsoredContainer'");
        // The drawable is resolved with both the resources and the theme of the source's context.
        Context context = finder.getContext(source);
        target.mErrorDrawable = Utils.getDrawable(context.getResources(), context.getTheme(), R.drawable.timeline_photo_error);
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that clears extra fields.
     */
    protected AdsViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AdsViewHolder$$ViewBinder$InnerUnbinder<T>(target);
    }
}
