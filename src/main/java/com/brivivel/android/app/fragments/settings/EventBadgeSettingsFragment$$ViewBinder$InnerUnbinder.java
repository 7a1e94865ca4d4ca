/*
 * Clears the fragment's ButterKnife-bound progress layout field when unbind is called. The target
 * is nulled after the first unbind, so a second call throws instead of touching the fragment
 * again.
 */
package com.brivivel.android.app.fragments.settings;

import butterknife.Unbinder;

public class EventBadgeSettingsFragment$$ViewBinder$InnerUnbinder<T extends EventBadgeSettingsFragment> implements Unbinder {
    private T target;

    protected EventBadgeSettingsFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindFields(target);

        this.target = null;
    }

    protected void unbindFields(T target) {
        target.mProgressLayout = null;
    }
}
