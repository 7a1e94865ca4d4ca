package com.brivivel.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of the map: the selected booth and whether it is fixed
 * @see InteractiveMapSavedStateParcelablePlease
 * @see android.os.Parcelable
 */
class InteractiveMapView$InteractiveMapSavedState extends View.BaseSavedState {
	String selectedBoothId;

	boolean fixedBooth;

	public InteractiveMapView$InteractiveMapSavedState(Parcel source) {
		super(source);
	}

	public InteractiveMapView$InteractiveMapSavedState(Parcelable superState) {
		super(superState);
	}

	public static final Creator<InteractiveMapView$InteractiveMapSavedState> CREATOR =
		new InteractiveMapView$InteractiveMapSavedState$1();

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The base state must be written first, because the creator reads it first before the map
		// fields.
		super.writeToParcel(out, flags);
		InteractiveMapSavedStateParcelablePlease.writeToParcel(this, out, flags);
	}
}
