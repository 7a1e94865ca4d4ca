/*
 * Timeline row that invites the user to log in or complete a profile, and it binds no item data. A
 * tap on the create-profile button asks the adapter's flow utilities for a fragment and hands the
 * result, on the main thread, to LoginFragmentAction. showFragment switches the host activity to a
 * given fragment through the adapter's container.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.confl01ki5.R;

import rx.android.schedulers.AndroidSchedulers;

public class TimelineLoginViewHolder extends TimelineViewHolder {

    protected TimelineLoginViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, inflateLayout(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    protected void bindView(TimeLineItem timeLineItem, Context context) {
    }

    protected static View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup baseLayout = (ViewGroup) inflater.inflate(R.layout.adapter_item_timeline_login, parent, false);
        ViewGroup container = (ViewGroup) baseLayout.findViewById(R.id.login_container);
        ViewGroup itemLayout = inflateItemLayout(container);
        // inflate with attachToRoot true adds the badge layout to itemLayout and returns
        // itemLayout, which is then added to the login container.
        container.addView(inflater.inflate(R.layout.include_badge_layout, itemLayout, true));

        return baseLayout;
    }

    @OnClick(R.id.create_profile_button)
    public void onClick(View v) {
        // Results are delivered on the Android main thread.
        getBaseSocialContentAdapter().mFlowUtils.loginOrCompleteProfileFragment()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginFragmentAction.create(this));
    }

    final void showFragment(BaseAppFragment fragment) {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(fragment);
    }
}
