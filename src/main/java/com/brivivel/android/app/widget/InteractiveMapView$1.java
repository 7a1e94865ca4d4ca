/*
 * Turns raw gestures into selection behaviour for the map view it is given, reading and writing
 * that view's package-private fields directly. A tap is converted to source coordinates and
 * selects the first booth containing it, or cancels the selection when no booth does. A press
 * starts the fade-in of all booths, and a scroll cancels the selection.
 */
package com.brivivel.android.app.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brivivel.android.app.model.features.items.Booth;

/**
 * Handles selection of booths, cancelling of selection and starting of the highlight animation
 */
class InteractiveMapView$1 extends GestureDetector.SimpleOnGestureListener {
	final InteractiveMapView mapView;
	
	InteractiveMapView$1(InteractiveMapView mapview) {
		super();
		this.mapView = mapview;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (mapView.isReady() && !mapView.fixedBooth) {
			final int sWidth = mapView.getSWidth();
			final int sHeight = mapView.getSHeight();
			final float eventX = e.getX();
			final float eventY = e.getY();
			mapView.viewToSourceCoord(eventX, eventY, mapView.tempPoint);
			// Edges are inclusive and list order decides overlaps, so the first matching booth
			// wins.
			for (Booth booth : mapView.mBooths) {
				if (mapView.tempPoint.x >= booth.getLeft(sWidth) && mapView.tempPoint.x <= booth.getRight(sWidth)
						&& mapView.tempPoint.y >= booth.getTop(sHeight) && mapView.tempPoint.y <= booth.getBottom(sHeight)) {
					mapView.selectedBoothId = booth.id;
					mapView.invalidate();
					if (mapView.mBoothSelectionListener != null) {
						mapView.mBoothSelectionListener.onBoothClick(booth);
					}
					return true;
				}
			}
			mapView.cancelSelection();
		}
		return super.onSingleTapConfirmed(e);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		if(!mapView.fixedBooth) {
			mapView.showAllAnimation();
		}
		// Returning false lets onTouchEvent pass the press on to the image view's own touch
		// handling.
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (!mapView.fixedBooth) {
			mapView.cancelSelection();
		}
		return false;
	}
}
