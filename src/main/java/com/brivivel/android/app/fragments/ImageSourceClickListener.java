/*
 * Captures a list, a SparseArrayCompat and a SocialNetworkManager when a dialog listener is built.
 * On each click it hands them, with the dialog and the chosen index, to
 * ImagePickFragment.onImageSourceSelected. The constructor stores references rather than copies,
 * so later clicks see any changes made to those objects.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;
import android.support.v4.util.SparseArrayCompat;

import com.drasanex.lib.SocialNetworkManager;

import java.util.List;

final class ImageSourceClickListener implements android.content.DialogInterface.OnClickListener {
	private final ImagePickFragment fragment;
	private final List list;
	private final SparseArrayCompat queue;
	private final SocialNetworkManager network;

	private ImageSourceClickListener(ImagePickFragment fragment, List list, SparseArrayCompat queue, SocialNetworkManager network) {
		this.fragment = fragment;
		this.list = list;
		this.queue = queue;
		this.network = network;
	}

	public static android.content.DialogInterface.OnClickListener create(ImagePickFragment fragment, List list, SparseArrayCompat queue, SocialNetworkManager network) {
		return new ImageSourceClickListener(fragment, list, queue, network);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the integer Android supplies for the click; it is forwarded without any range
		// check.
		fragment.onImageSourceSelected(list, queue, network, dialog, which);
	}
}
