/*
 * Screen where the user types an event access code to find the matching event. On click, an empty
 * code shows an alert. Otherwise it subscribes to the event tuple list updates on the main thread
 * and scans each emitted list for a card whose eventCode equals the text. A match opens the events
 * list and then that event's card, and hides the keyboard. No match, or an error, shows an alert.
 * reactiveDataFacade is supplied through injectMembers().
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

public class EventCodeFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.enter_code)
    EditText mEnterCode;
    ReactiveDataFacade reactiveDataFacade;

    public static EventCodeFragment newInstance() {
        return new EventCodeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_code;
    }

    @OnClick(R.id.find_event)
    public void onFindEventClick() {
        final String code = mEnterCode.getText().toString();

        if (TextUtils.isEmpty(code)) {
            Utils.showAlert(getActivity(), getString(R.string.access_code_event_is_empty));
        } else {
            // The handler runs for every list the observable emits, not only the first, so a later
            // update repeats the search and can navigate or alert again.
            addViewSubscription(reactiveDataFacade.getEventTuplesListUpdates()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> onEventTuples(code, list), this::onFindEventError));
        }
    }

    void onEventTuples(final String code, List<ReactiveDataFacade.EventCardTuple> list) {
        boolean find = false;

        for (ReactiveDataFacade.EventCardTuple tuple : list) {
            // Cards without a code are skipped, and the comparison is exact: code "AB12" matches
            // eventCode "AB12" but not "ab12".
            if (!TextUtils.isEmpty(tuple.second.eventCode) && code.equals(tuple.second.eventCode)) {
                getBaseActivity().switchContent(EventsListFragment.newInstance(), true);
                EventCardFragment fragment = EventCardFragment.newInstance(tuple.first.id);
                getBaseActivity().switchContent(fragment, false);
                Utils.hideKeyboard(getBaseActivity(), mEnterCode);
                find = true;
                break;
            }
        }

        if (!find) {
            Utils.showAlert(getActivity(), getString(R.string.nothing_found));
        }
    }

    void onFindEventError(Throwable error) {
        timber.log.Timber.w("ERROR", error);
        Utils.showAlert(getActivity(), getString(R.string.unknown_error));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }

    @Override
    public void injectMembers(AppStageComponent buildComponent) {
        buildComponent.inject(this);
    }
}
