/*
 * RxJava Action1 that receives an array of ids and hands them, with the group, photo, list and
 * Observable captured at create, to finishPhotoSend on the captured LocalTimelineManager.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import java.util.List;

import rx.functions.Action1;

final class SendPhotoDisplayConsumer implements Action1<String[]> {
    private final LocalTimelineManager manager;
    private final TimeLineDisplayGroup group;
    private final TimeLinePhoto photo;
    private final List list;
    /**
     * Kept only to be forwarded as the fourth argument of finishPhotoSend; this class never
     * subscribes to it.
     */
    private final rx.Observable subscriber;

    private SendPhotoDisplayConsumer(LocalTimelineManager manager, TimeLineDisplayGroup group, TimeLinePhoto photo, List list,
            rx.Observable subscriber) {
        this.manager = manager;
        this.group = group;
        this.photo = photo;
        this.list = list;
        this.subscriber = subscriber;
    }

    public static Action1 create(LocalTimelineManager manager, TimeLineDisplayGroup group, TimeLinePhoto photo, List list, rx.Observable subscriber) {
        return new SendPhotoDisplayConsumer(manager, group, photo, list, subscriber);
    }

    @Override
    public void call(String[] ids) {
        // The ids go last, after the captured state in constructor order, leaving out the manager.
        manager.finishPhotoSend(group, photo, list, subscriber, ids);
    }
}
