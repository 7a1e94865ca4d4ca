/*
 * Lets the user pick an attendee to mention by typing after a leading '@', and sends the outcome
 * to the target fragment through onActivityResult with RESULT_OK. On view creation it refreshes
 * the attendee list, falling back to the first cached list on error. It keeps only named, unbanned
 * attendees sorted by name and pairs each text change's filtered list with the latest hub settings
 * to fill the list view. Each of the four exits (clearing the text, a trailing space with no
 * match, choosing a row, pressing exit) sends RESULT_TEXT and RESULT_IS_EDITED and then closes the
 * fragment. A target fragment must be set beforehand, since every exit calls getTargetFragment()
 * directly.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.brivivel.android.app.adapters.MentionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.confl01ki5.R;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MentionsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * PARAM_EDIT is present only when newInstance received non-empty edit text, and its presence
     * alone decides RESULT_IS_EDITED.
     */
    private static final String PARAM_TITLE = "MentionsFragment.PARAM_TITLE";
    private static final String PARAM_EDIT = "MentionsFragment.PARAM_EDIT";

    /**
     * Keys of the result Intent; RESULT_IS_ATTENEE and RESULT_ATTENDEE_ID are put only when a list
     * row is chosen.
     */
    public static final String RESULT_TEXT = "MentionsFragment.RESULT_TEXT";
    public static final String RESULT_IS_EDITED = "MentionsFragment.RESULT_IS_EDITED";
    public static final String RESULT_IS_ATTENEE = "MentionsFragment.RESULT_IS_ATTENEE";
    public static final String RESULT_ATTENDEE_ID = "MentionsFragment.RESULT_ATTENDEE_ID";

    @BindView(R.id.mention) EditText mMention;
    @BindView(R.id.list) ListView mListView;

    @Inject ReactiveDataFacade dataFacade;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    public static MentionsFragment newInstance(String title) {
        return newInstance(title, null);
    }

    public static MentionsFragment newInstance(String title, @Nullable String edit) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        // A null or empty edit is not stored, so it gives the same result as calling newInstance
        // without an edit.
        if (!TextUtils.isEmpty(edit))
            bundle.putString(PARAM_EDIT, edit);

        MentionsFragment fragment = new MentionsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_mentions;
    }

    @Override protected boolean hasToolbar() {
        return false;
    }

    @Override public String getTitle(Context context) {
        // Assumes the arguments were set, as newInstance does.
        return getArguments().getString(PARAM_TITLE);
    }

    @Override public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Not cached here: filterAttendees subscribes to it again for each text change.
        Observable<List<Attendee>> remoteNetworkRefreshed = dataFacade
                .updateAttendeeAll()
                .onErrorResumeNext(this::fallbackAttendees)
                .flatMap(MentionsFragment::toAttendeeObservable);

        // Set before subscribing, because textChanges emits the current text first; an empty first
        // value would close the fragment at once.
        mMention.setText("@");
        addSubscription(
                Observable.combineLatest(
                        RxTextView.textChanges(mMention)
                                .flatMap(charSequence -> filterAttendees(remoteNetworkRefreshed, charSequence)),
                        hubSettingsDataset.getUpdates(),
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAttendeesLoaded));

        // Appended after subscribing, so it raises another text change; for example, an edit of
        // "Ann" gives "@Ann", which filters by "ann".
        if (getArguments() != null && getArguments().containsKey(PARAM_EDIT))
            mMention.getText().append(getArguments().getString(PARAM_EDIT));

        // Posted so that it runs after the view is laid out, which puts the cursor after any
        // appended edit text.
        mMention.post(this::focusMention);
    }

    /**
     * The error is dropped and only the first list from the attendee updates is used.
     */
    private Observable<List<Attendee>> fallbackAttendees(Throwable throwable) {
        return dataFacade
                .getAttendeeAllUpdates()
                .first();
    }

    /**
     * Filters and sorts each emitted list, and emits the sorted list once all of its items have
     * been processed.
     */
    private static Observable<List<Attendee>> toAttendeeObservable(List<Attendee> attendees) {
        return Observable
                .from(attendees)
                .filter(MentionsFragment::isNamedAndNotBanned)
                .toSortedList(MentionsFragment::compareByName);
    }

    private static Boolean isNamedAndNotBanned(Attendee attendee) {
        return !TextUtils.isEmpty(attendee.badge.attrs.name) && !attendee.isBanned();
    }

    /**
     * Case-insensitive, so "bob" sorts before "Carl" and after "Ann".
     */
    private static Integer compareByName(Attendee o, Attendee o2) {
        return o.badge.attrs.name.compareToIgnoreCase(o2.badge.attrs.name);
    }

    private Observable<List<Attendee>> filterAttendees(Observable<List<Attendee>> attendees, CharSequence charSequence) {
        // Deleting the leading '@' empties the field, so an empty result is sent and the fragment
        // closes, yet the unfiltered stream is still returned.
        if (charSequence.length() == 0) {
            final Intent intent = new Intent();
            intent.putExtra(RESULT_TEXT, "");
            intent.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            closeFragment();
            return attendees;
        }

        // the first character is the leading '@'
        final String query = charSequence.subSequence(1, charSequence.length()).toString().toLowerCase().trim();

        // The query is lowercased and trimmed, so "@ Ann " gives "ann"; a bare "@" or only spaces
        // leaves it empty, and the whole list is returned.
        return !TextUtils.isEmpty(query.trim())
                ? attendees.flatMap(list -> Observable.from(list).filter(attendee -> matchesQuery(query, attendee)).toList())
                : attendees;
    }

    private static Boolean matchesQuery(String query, Attendee attendee) {
        // Substring match on the lowercased name, so "nn" matches "Ann".
        return attendee.badge.attrs.name.toLowerCase().contains(query);
    }

    private void onAttendeesLoaded(Pair<List<Attendee>, HubSettings> pair) {
        // A trailing space with no match ends the mention and returns the typed text, '@' and
        // space included, as plain text. "@Ann " still matches Ann after trimming, so it only
        // refreshes the list.
        if (pair.first.isEmpty() && mMention.getText().toString().endsWith(" ")) {
            final Intent intent = new Intent();
            intent.putExtra(RESULT_TEXT, mMention.getText().toString());
            intent.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            closeFragment();
        } else {
            // A new adapter is built for each emission, hiding company and position as the latest
            // hub settings say.
            final MentionsAdapter adapter = MentionsAdapter.create(getActivity(), pair.first);
            adapter.setHideProfileCompany(pair.second.hideProfileCompany);
            adapter.setHideProfilePosition(pair.second.hideProfilePosition);
            mListView.setAdapter(adapter);
        }
    }

    private void focusMention() {
        mMention.requestFocus();
        mMention.setSelection(mMention.getText().length());
    }

    @OnItemClick(R.id.list)
    public void onItemClick(int position) {
        // The position indexes the adapter that onAttendeesLoaded set most recently.
        final Attendee attendee = (Attendee) mListView.getItemAtPosition(position);
        final Intent intent = new Intent();
        // Sends the attendee's name and id in place of the typed text.
        intent.putExtra(RESULT_TEXT, attendee.getSafeName());
        intent.putExtra(RESULT_IS_ATTENEE, true);
        intent.putExtra(RESULT_ATTENDEE_ID, attendee.getId());
        intent.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        closeFragment();
    }

    @OnClick(R.id.exit)
    public void onExitClick() {
        final Intent intent = new Intent();
        // Returns whatever was typed, '@' included, without checking it against the attendees.
        intent.putExtra(RESULT_TEXT, mMention.getText().toString());
        intent.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        closeFragment();
    }
}
