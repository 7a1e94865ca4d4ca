package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

/**
 * Screen of an app stage: it lives in a BaseAppActivity and, when it is AppStageInjectable, is
 * injected from that activity's stage component before onCreate runs.
 */
public abstract class BaseAppFragment extends BaseFragment {

    public static final String PARAM_IS_LAUNCHED_FROM_GUIDE = "BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After super.onAttach the activity is known and onCreate has not run, so the injected
        // fields are ready there. Other screens get nothing.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(getBaseActivity().getAppStageComponent());
        }
    }

    public BaseAppActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseAppActivity; null when detached.
        return (BaseAppActivity) getActivity();
    }

    /**
     * True when the guide's bottom bar opened this screen (the flag in its arguments).
     */
    public boolean isLaunchedFromGuide() {
        return (Boolean) Utils.nullSafe(LaunchedFromGuideFunc.create(this), false);
    }

    final Boolean launchedFromGuideArgument() {
        // Null for a fragment built without arguments, which then throws NullPointerException.
        final Bundle arguments = getArguments();
        return arguments.getBoolean(PARAM_IS_LAUNCHED_FROM_GUIDE, false);
    }
}
