package com.brivivel.android.app.fragments.schedule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

// Keeps the sticky session header in sync with the list while it scrolls.
class DayFragment$1
   extends RecyclerView.OnScrollListener
 {
   final DayFragment fragment;

   DayFragment$1(DayFragment fragment) {
     this.fragment = fragment;
   }
   
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
     super.onScrolled(recyclerView, dx, dy);
     // Reads the fragment's fields on each call, so scroll events that arrive after unbind would
     // find a null header.
     fragment.mStickyHeaderLayout.doTheStickyThing(recyclerView, fragment.mSessionsAdapter);
   }
 }
