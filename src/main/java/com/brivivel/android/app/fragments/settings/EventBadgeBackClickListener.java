/*
 * Dialog button listener that pairs an EventBadgeSettingsFragment with a BadgePanelFragment. On
 * any click it forwards the dialog, the button value and the captured panel to
 * onSaveChangesClicked, which is left to tell the buttons apart.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;

final class EventBadgeBackClickListener implements DialogInterface.OnClickListener {
    private final EventBadgeSettingsFragment fragment;
    private final BadgePanelFragment badgePanel;
    
    private EventBadgeBackClickListener(final EventBadgeSettingsFragment fragment, final BadgePanelFragment badgePanel) {
        this.fragment = fragment;
        this.badgePanel = badgePanel;
    }
    
    public static DialogInterface.OnClickListener create(final EventBadgeSettingsFragment fragment, final BadgePanelFragment badgePanel) {
        return new EventBadgeBackClickListener(fragment, badgePanel);
    }
    
    @Override
    public void onClick(final DialogInterface p1, final int p2) {
        this.fragment.onSaveChangesClicked(this.badgePanel, p1, p2);
    }
}
