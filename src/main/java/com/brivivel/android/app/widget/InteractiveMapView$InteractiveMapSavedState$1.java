/*
 * Rebuilds the map's saved state from a parcel. The Parcel constructor restores the base view
 * state first, then InteractiveMapSavedStateParcelablePlease reads the map fields from what
 * remains, so the read order must match the order writeToParcel uses.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates saved states of the map from a parcel
 * @see InteractiveMapSavedStateParcelablePlease
 * @see android.os.Parcelable
 */
final class InteractiveMapView$InteractiveMapSavedState$1 implements Parcelable.Creator<InteractiveMapView$InteractiveMapSavedState> {

	@Override
	public InteractiveMapView$InteractiveMapSavedState createFromParcel(Parcel source) {
		InteractiveMapView$InteractiveMapSavedState target = new InteractiveMapView$InteractiveMapSavedState(source);
		InteractiveMapSavedStateParcelablePlease.readFromParcel(target, source);
		return target;
	}

	@Override
	public InteractiveMapView$InteractiveMapSavedState[] newArray(int size) {
		return new InteractiveMapView$InteractiveMapSavedState[size];
	}

}
