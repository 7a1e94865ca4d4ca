/*
 * Adds spacing around every chat list item. Half of the given pixel spacing goes above each item
 * and half goes below it.
 */
package com.brivivel.android.app.fragments;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.View;

class ChatFragment$1 extends ItemDecoration {
  final ChatFragment fragment;

  final int spacing;

  ChatFragment$1(ChatFragment fragment, int paramInt) {
    this.fragment = fragment;

    spacing = paramInt;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Integer halving: spacing 21 gives 10 on top and 10 below, so two neighbours end up 20 pixels
    // apart and the odd pixel is lost.
    outRect.top += spacing / 2;
    outRect.bottom += spacing / 2;
  }
}
