/*
 * Base for timeline list adapters, holding the context and services that view holders reach
 * through it. The context comes from the container's activity at construction. The public service
 * fields are not set here and must be assigned before holders use them. Update requests go out on
 * an Rx subject so listeners learn why a redraw happened, and each request is followed by a full
 * data-set refresh. Login-gated actions are handed to the flow helper together with the
 * container's activity.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseSocialContentAdapter extends ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder> {

    private final SocialAdapterContainer mSocialAdapterContainer;

    public ReactiveDataFacade mReactiveDataFacade;

    public LocalTimelineManager mLocalTimelineManager;

    public FlowUtils mFlowUtils;

    public HubSettingsReactiveDataset mHubSettingsReactiveDataset;

    public SocialProvider mSocialProvider;

    public AppMetadataHelper mAppMetadataHelper;

    protected Context context;

    private String myAttendeeId;

    /**
     * A publish subject: subscribers only get requests emitted after they subscribe, and nothing
     * is replayed.
     */
    private final rx.subjects.PublishSubject<UpdateRequest> updates = rx.subjects.PublishSubject.create();

    /**
     * Free-form map exposed to holders and subclasses; nothing in this class reads it.
     */
    private final Map<String, Object> customStore = new HashMap<>();

    protected final AvatarUtils$AvatarHoldersHelper<TimelineViewHolder> avatarHoldersHelper = new AvatarUtils$AvatarHoldersHelper<>();

    public BaseSocialContentAdapter(SocialAdapterContainer socialAdapterContainer) {
        super();

        mSocialAdapterContainer = socialAdapterContainer;
        context = mSocialAdapterContainer.getBaseActivity();
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getCustomStore() {
        return customStore;
    }

    protected void requestViewportUpdate() {
        // The request is published first, and then every row is rebound.
        updates.onNext(UpdateRequest.VIEWPORT);
        notifyDataSetChanged();
    }

    protected void requestUpdate(UpdateRequest reason) {
        updates.onNext(reason);
        notifyDataSetChanged();
    }

    public rx.Observable<UpdateRequest> getUpdatesRequests() {
        // Exposed as a plain Observable so callers can't push requests into the subject
        // themselves.
        return updates.asObservable();
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return mSocialAdapterContainer;
    }

    public String getMyId() {
        return myAttendeeId;
    }

    /**
     * Wraps given action with logined check.
     */
    public rx.Subscription loginedAction(rx.functions.Action0 action) {
        // Every login overload passes the action and the container's activity to mFlowUtils, so
        // that field must be assigned before any of them is called.
        return mFlowUtils.loginedAction(action, getSocialAdapterContainer().getBaseActivity());
    }

    public rx.Subscription loginedAction(rx.functions.Action1<Attendee> loginedAction) {
        return mFlowUtils.loginedAction(loginedAction, getSocialAdapterContainer().getBaseActivity());
    }

    public rx.Subscription loginCheckAction(rx.functions.Action1<Attendee> loginedAction) {
        return mFlowUtils.loginCheckAction(loginedAction, getSocialAdapterContainer().getBaseActivity());
    }

    public void setMyAttendeeId(String myAttendeeId) {
        // TextUtils.equals treats two nulls as equal, so rows are redrawn only when the id really
        // changes, including a change to or from null.
        if (!TextUtils.equals(myAttendeeId, this.myAttendeeId)) {
            this.myAttendeeId = myAttendeeId;
            notifyDataSetChanged();
        }
    }

    public String getMyAttendeeId() {
        return myAttendeeId;
    }

    public enum UpdateRequest {
        VIEWPORT, POLLS
    }
}
