/*
 * Rebuilds PlacesFilterData from a Parcel by creating an empty instance and letting the helper
 * fill its fields. newArray supplies typed arrays of the requested size.
 */
package com.brivivel.android.app.fragments.guide;

final class PlacesFilterDataCreator implements android.os.Parcelable.Creator {

	@Override
	public Object createFromParcel(android.os.Parcel source) {
		MapFiltersFragment$PlacesFilterData target = new MapFiltersFragment$PlacesFilterData();
		PlacesFilterDataParcelablePlease.readFromParcel(target,source);
		return target;
	}

	@Override
	public MapFiltersFragment$PlacesFilterData[] newArray(int size) {
		return new MapFiltersFragment$PlacesFilterData[size];
	}
}
