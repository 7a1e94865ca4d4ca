/*
 * Receives booth taps and cancelled selections from the map view.
 */
package com.brivivel.android.app.widget;

import com.brivivel.android.app.model.features.items.Booth;

public interface InteractiveMapView$BoothSelectionListener {
	void onBoothClick(Booth booth);

	void onCancelSelection();
}
