/*
 * Reports a dialog's cancellation to ImagePickFragment.onImageSourceCanceled. The canceled
 * DialogInterface is passed along, so the fragment receives the specific dialog.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;

final class ImagePickCancelListener implements android.content.DialogInterface.OnCancelListener {
	private final ImagePickFragment fragment;

	private ImagePickCancelListener(ImagePickFragment fragment) {
		this.fragment = fragment;
	}

	public static android.content.DialogInterface.OnCancelListener create(ImagePickFragment fragment) {
		return new ImagePickCancelListener(fragment);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		fragment.onImageSourceCanceled(dialog);
	}
}
