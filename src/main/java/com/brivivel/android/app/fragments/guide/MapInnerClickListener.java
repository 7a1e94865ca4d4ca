/*
 * Click listener bound to an InteractiveMapFragment$3 instance and a tag; each click calls its
 * reloadImage with the tag and the clicked view.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;


final class MapInnerClickListener implements View.OnClickListener {
    /**
     * Receives every click, and the listener holds a reference to it for as long as the listener
     * lives.
     */
    private final InteractiveMapFragment$3 owner;
    private final String tag;

    private MapInnerClickListener(InteractiveMapFragment$3 owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    public static View.OnClickListener create(InteractiveMapFragment$3 owner, String tag) {
        return new MapInnerClickListener(owner, tag);
    }

    @Override
    public void onClick(View arg0) {
        owner.reloadImage(tag, arg0);
    }
}
