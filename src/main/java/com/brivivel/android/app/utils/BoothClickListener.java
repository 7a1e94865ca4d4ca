/*
 * Click listener that captures a Parcelable, a KeenHelper, a Booth and an Action1 callback when it
 * is created. On each click it forwards all four, together with the clicked View, to
 * Utils.onBoothClicked.
 */
package com.brivivel.android.app.utils;

import android.os.Parcelable;
import android.view.View;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Booth;

final class BoothClickListener implements View.OnClickListener {
    private final Parcelable parcelable;
    private final KeenHelper helper;
    private final Booth booth;
    private final rx.functions.Action1 callback;

    /**
     * Private, so instances come only from create; the four references are stored as given, and
     * none of them is checked for null here.
     */
    private BoothClickListener(Parcelable parcelable,
                               KeenHelper helper,
                               Booth booth,
                               rx.functions.Action1 callback) {
        this.parcelable = parcelable;
        this.helper = helper;
        this.booth = booth;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        Utils.onBoothClicked(parcelable, helper, booth, callback, view);
    }

    public static View.OnClickListener create(Parcelable p, KeenHelper h, Booth b, rx.functions.Action1 c) {
        return new BoothClickListener(p, h, b, c);
    }
}
