/*
 * Applies each AppStageConfig delivered to this Action1 to one fixed HeaderView through the static
 * EventsListFragment.applyAppearance. The header is bound by create, so one instance serves
 * exactly one view.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.HeaderView;

import rx.functions.Action1;

final class HeaderConfigAction implements Action1 {
	private final HeaderView header;

	private HeaderConfigAction(HeaderView header) {
		this.header = header;
	}

	public static Action1 create(HeaderView header) {
		return new HeaderConfigAction(header);
	}

	@Override
	public void call(Object config) {
		EventsListFragment.applyAppearance(header, (AppStageConfig) config);
	}
}
