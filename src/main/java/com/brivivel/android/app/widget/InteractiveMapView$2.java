package com.brivivel.android.app.widget;

import android.util.Property;

/**
 * Animated transition property; fades the non-selected booths in and out
 */
final class InteractiveMapView$2 extends Property<InteractiveMapView, Float> {
	InteractiveMapView$2(Class type,String name) {
		super(type,name);
	}

	@Override
	public Float get(InteractiveMapView object) {
		return object.transition;
	}

	@Override
	public void set(InteractiveMapView object, Float value) {
		object.setTransition(value);
	}
}
