/*
 * Func1 holding one ChatReactiveDataset. Each Long it receives goes, together with that dataset,
 * to NotificationCenterFragment.fetchMessages, and the result is returned unchanged.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;

import rx.functions.Func1;

final class ResumeChatCountFunc implements Func1 {
    private final ChatReactiveDataset dataset;

    private ResumeChatCountFunc(ChatReactiveDataset dataset) {
        this.dataset = dataset;
    }

    public static Func1 create(ChatReactiveDataset dataset) {
        return new ResumeChatCountFunc(dataset);
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.fetchMessages(dataset, (Long) o);
    }
}
