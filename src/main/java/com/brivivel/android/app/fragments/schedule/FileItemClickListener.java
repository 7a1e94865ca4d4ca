/*
 * Click listener that captures one SessionFragment and one FileItem when it is created. Any click
 * hands that fixed item and the clicked view to onDocumentClick, so each file row needs its own
 * instance.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import com.brivivel.android.app.model.features.items.FileItem;

final class FileItemClickListener implements View.OnClickListener {
  private final SessionFragment fragment;

  private final FileItem item;

  private FileItemClickListener(final SessionFragment fragment, final FileItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  public static View.OnClickListener create(final SessionFragment fragment, final FileItem item) {
    return new FileItemClickListener(fragment, item);
  }

  @Override
  public void onClick(final View view) {
    fragment.onDocumentClick(item, view);
  }
}
