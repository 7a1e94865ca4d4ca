/*
 * Fills a booth row holder from its row view and its resources. It looks up the five required
 * views by id and casts each one to the type of its field. It also reads three pixel sizes and
 * four labels from resources. It returns an unbinder that clears the view fields again but leaves
 * the sizes and strings in place.
 */
package com.brivivel.android.app.adapters;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class BoothContentAdapter$BoothContentHolder$$ViewBinder<T extends BoothContentAdapter$BoothContentHolder> implements ViewBinder<T> {
    /**
     * Each findRequiredView call fails with the quoted field name when the id is missing from the
     * source, so a layout without any of these ids cannot bind.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
      BoothContentAdapter$BoothContentHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
      // The header is declared as a plain View, so it is assigned without a cast.
      view = finder.findRequiredView(source, R.id.booth_item_header, "field 'mBoothHeader'");
      target.mBoothHeader = view;
      view = finder.findRequiredView(source, R.id.booth_item_type, "field 'mBoothType'");
      target.mBoothType = finder.castView(view, R.id.booth_item_type, "field 'mBoothType'");
      view = finder.findRequiredView(source, R.id.booth_item_name, "field 'mBoothName'");
      target.mBoothName = finder.castView(view, R.id.booth_item_name, "field 'mBoothName'");
      view = finder.findRequiredView(source, R.id.booth_session_tracks, "field 'mTracks'");
      target.mTracks = finder.castView(view, R.id.booth_session_tracks, "field 'mTracks'");
      view = finder.findRequiredView(source, R.id.booth_item_icon, "field 'mBoothIcon'");
      target.mBoothIcon = finder.castView(view, R.id.booth_item_icon, "field 'mBoothIcon'");
      // getDimensionPixelSize rounds the dimension to whole pixels, so these sizes can be used
      // directly as layout widths.
      Resources res = finder.getContext(source).getResources();
      target.mIconSize = res.getDimensionPixelSize(R.dimen.booth_icon_size);
      target.mLargeIconSize = res.getDimensionPixelSize(R.dimen.booth_icon_size2);
      target.mPadding = res.getDimensionPixelSize(R.dimen.extra_extra_small_margin);
      target.speaker = res.getString(R.string.speaker);
      target.exhibitor = res.getString(R.string.exhibitor);
      target.sponsor = res.getString(R.string.sponsor);
      target.session = res.getString(R.string.session);
      return unbinder;
    }

    /**
     * The unbinder is created first and keeps the target that the following assignments fill.
     */
    protected BoothContentAdapter$BoothContentHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new BoothContentAdapter$BoothContentHolder$$ViewBinder$InnerUnbinder<>(target);
    }
  }
