package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.HeaderView;

import rx.c.b_2;

/**
 * Applies each emitted stage config to the one header captured at creation.
 */
final class HeaderConfigAction implements b_2 {
	private final HeaderView header;

	private HeaderConfigAction(HeaderView header) {
		this.header = header;
	}

	public static b_2 create(HeaderView header) {
		return new HeaderConfigAction(header);
	}

	@Override
	public void call(Object config) {
		EventsListFragment.applyHeaderConfig(header, (AppStageConfig) config);
	}
}
