/*
 * Shows a list of notes, either every visible note or only those tagged with one object, and lets
 * the user select notes to share or hide. onViewCreated subscribes to the briefcase observable.
 * Each emitted list is reduced to non-hidden NoteBriefcase items that match the taggable id,
 * sorted newest first, and handed to showNotes on the main thread, which builds a fresh
 * NotesAdapter. A tap opens a note unless selection mode is on. A long press, or a tap during
 * selection mode, toggles a selection, and toggleMode swaps the toolbar between its normal and
 * context menus, tracking the state in mActionMode. Deleting marks the selected notes hidden and
 * saves them locally, so isNotHidden excludes them from any later list.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NotesFragment extends BaseAppFragment {
    /**
     * Argument key for the taggable id; a null value means no filter, so every visible note is
     * shown.
     */
    private static final String PARAM_TAGGABLE_ID = "NotesFragment.PARAM_TAGGABLE_ID";
    private NotesAdapter mNotesAdapter;
    private ShareActionProvider mShareActionProvider;

    /**
     * True while the toolbar shows the selection menu; onNoteItemClick checks it to choose between
     * opening a note and toggling its selection.
     */
    private boolean mActionMode = false;

    @BindView(R.id.list)
    StickyListHeadersListView mListView;

    @BindView(R.id.empty)
    View mEmptyView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipe_layout_1)
    SwipeRefreshLayout mSwipeRefreshLayout1;

    @BindView(R.id.swipe_layout_2)
    SwipeRefreshLayout mSwipeRefreshLayout2;

    public static NotesFragment newInstance() {
        return newInstance(null);
    }

    public static NotesFragment newInstance(String taggableId) {
        Bundle args = new Bundle();
        args.putString(PARAM_TAGGABLE_ID, taggableId);
        NotesFragment notesFragment = new NotesFragment();
        notesFragment.setArguments(args);
        return notesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set here and again in onViewCreated, after the toolbar is bound.
        getBaseActivity().setupTitle(this);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @OnClick(R.id.new_note)
    public void onNewNoteClick() {
        // Passes the current taggable id, which is null when the list is unfiltered.
        getBaseActivity().switchContent(NewNoteFragment.newInstanceFromFeatureItem(getTaggableID()));
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.notes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In social mode the fragment's toolbar becomes the action bar, and onDestroyView hands it
        // back; otherwise the navigation icon is removed.
        if (((BaseAppActivity) getBaseActivity()).mAppMetadataHelper.isSocial()) {
            getBaseActivity().setSupportActionBar(mToolbar);
        } else {
            mToolbar.setNavigationIcon(null);
        }

        getBaseActivity().setupTitle(this);
        resetToolbar();

        // One listener serves both swipe layouts, because showNotes makes mSwipeRefreshLayout2 the
        // list's empty view, so either one may be the layout being pulled.
        SwipeRefreshLayout.OnRefreshListener refreshListener = this::syncBriefcase;

        mSwipeRefreshLayout1.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);
        mSwipeRefreshLayout2.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);
        mSwipeRefreshLayout1.setOnRefreshListener(refreshListener);
        mSwipeRefreshLayout2.setOnRefreshListener(refreshListener);

        // flatMap runs briefcaseNotes on each emitted list; the result is moved to the main thread
        // before showNotes touches the views.
        Subscription sub = getBaseActivity().getBriefcaseHelper().getBriefcaseObservable()
                .flatMap(this::briefcaseNotes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showNotes);

        // The subscription is handed to unsubscribeOnDestroyView, tying its lifetime to the
        // fragment's view.
        unsubscribeOnDestroyView(sub);
    }

    void syncBriefcase() {
        // materialize turns values, completion and errors into ordinary items, so hideRefreshing
        // runs and the spinners stop even when the sync fails.
        getBaseActivity().getBriefcaseHelper()
                .sync()
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideRefreshing);
    }

    /**
     * The notification passed in is ignored; any item from the sync clears the spinners on both
     * layouts.
     */
    void hideRefreshing(Object pObject) {
        mSwipeRefreshLayout1.setRefreshing(false);
        mSwipeRefreshLayout2.setRefreshing(false);
    }

    /**
     * For example, given [note A ts 5, a non-note item, note B ts 9 hidden, note C ts 7], ofType
     * keeps A, B and C, isNotHidden drops B, and the sort yields [C, A]; because from completes
     * after the last item, toSortedList emits exactly one list per input.
     */
    Observable<List<NoteBriefcase>> briefcaseNotes(List<?> list) {
        return Observable.from(list)
                .ofType(NoteBriefcase.class)
                .filter(isNotHidden())
                .filter(matchesTaggable())
                .toSortedList(compareByTimestamp());
    }

    void showNotes(List<NoteBriefcase> notes) {
        // Making the second swipe layout the empty view keeps pull-to-refresh available when no
        // note matches.
        mListView.setEmptyView(mSwipeRefreshLayout2);
        mNotesAdapter = new NotesAdapter(getActivity(), notes);
        mNotesAdapter.setHideBottomLine(getTaggableID() == null);
        mNotesAdapter.setOnNoteClickListener(new NotesFragment$1(this));
        // Checking the footer count stops each new emission from adding another footer.
        if (getTaggableID() != null && mListView.getFooterViewsCount() == 0) {
            View footer = getBaseActivity().getLayoutInflater().inflate(R.layout.footer_see_all_your_notes, null);
            footer.setOnClickListener(this::openAllNotes);
            mListView.addFooterView(footer);
        }
        mListView.setDividerHeight(0);
        mListView.setAdapter(mNotesAdapter);
    }

    void openAllNotes(View view) {
        getBaseActivity().switchContent(NotesFragment.newInstance());
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the view goes away.
        mListView.setAdapter(null);
        // The action bar taken in onViewCreated goes back to the activity's toolbar, which the
        // next screen's menu is shown in.
        if (((BaseAppActivity) getBaseActivity()).mAppMetadataHelper.isSocial()) {
            getBaseActivity().setSupportActionBar(getBaseActivity().getToolbar());
        }
        super.onDestroyView();
    }

    public void onNoteItemClick(int position) {
        if (!mActionMode) {
            // position indexes the adapter's items; only the note's id is passed on to
            // ViewNoteFragment.
            NoteBriefcase note = (NoteBriefcase) mNotesAdapter.getItem(position);
            getBaseActivity().switchContent(ViewNoteFragment.newInstance(note.id));
        } else {
            onListItemSelect(position);
        }
    }

    public void onNoteItemLongClick(int position) {
        onListItemSelect(position);
    }

    // Enters selection mode when items get selected; leaves it when forced or nothing is selected any more.
    private void toggleMode(boolean forceDeactivate) {

        // For example, the first long press gives a count of 1 with mActionMode false, so the
        // context menu is shown; deselecting the last item gives 0 with mActionMode true, so the
        // toolbar is restored. forceDeactivate also clears a non-empty selection through
        // removeSelection.
        boolean hasSelectedItems = mNotesAdapter.getSelectedCount() > 0;
        if (hasSelectedItems && !mActionMode) {
            mListView.getWrappedList().setFooterDividersEnabled(true);
            mListView.setDividerHeight(Utils.dipToPixels(getActivity(), 1));
            mListView.setDivider(getResources().getDrawable(R.drawable.notes_selection_divider));
            mToolbar.getMenu().clear();
            mToolbar.inflateMenu(R.menu.notes_context);
            mToolbar.setNavigationOnClickListener(this::onCancelClick);
            mToolbar.setOnMenuItemClickListener(this::onContextItemClick);

            MenuItem item = mToolbar.getMenu().findItem(R.id.menu_share);
            // mShareActionProvider stays null if the share item has no action provider;
            // onListItemSelect checks for that.
            mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
            mActionMode = true;
        } else if (forceDeactivate || !hasSelectedItems && mActionMode) {
            getBaseActivity().invalidateOptionsMenu();
            resetToolbar();
            mToolbar.getMenu().clear();
            mActionMode = false;
            mNotesAdapter.removeSelection();
            mShareActionProvider = null;
            mListView.setDividerHeight(Utils.dipToPixels(getActivity(), 0));
            mListView.setDivider(null);
        }
    }

    final void onCancelClick(View view) {
        toggleMode(true);
    }

    boolean onContextItemClick(MenuItem menuItem) {
        // False is returned for unknown items, so the toolbar treats them as unhandled.
        boolean eventHandled = true;
        if (menuItem.getItemId() == R.id.menu_delete) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle(R.string.confirm_deletion);
            alert.setMessage(R.string.delete_notes_alert);
            alert.setNegativeButton(android.R.string.cancel, this::onDeleteCancelled);
            alert.setPositiveButton(R.string.delete, this::onDeleteConfirmed);
            alert.show();

        } else if (menuItem.getItemId() == android.R.id.home) {
            toggleMode(true);
        } else {
            eventHandled = false;
        }

        return eventHandled;
    }

    void onDeleteCancelled(DialogInterface dialog, int whichButton) {
        // With items still selected and mActionMode true, neither branch of toggleMode applies, so
        // cancelling leaves selection mode unchanged.
        toggleMode(false);
    }

    void onDeleteConfirmed(DialogInterface dialog, int whichButton) {
        // deleteNotes reads the adapter's selection, so it must run before toggleMode(true) calls
        // removeSelection.
        deleteNotes();
        toggleMode(true);
    }

    private void resetToolbar() {
        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar);
        mToolbar.setTitle(getTitle(getBaseActivity()));

        // Outside social mode, resetting the toolbar also removes the navigation icon that
        // setupDefaultToolbar may have set.
        if (!((BaseAppActivity) getBaseActivity()).mAppMetadataHelper.isSocial()) {
            mToolbar.setNavigationIcon(null);
        }
    }

    private void onListItemSelect(int position) {
        mNotesAdapter.toggleSelection(position);
        // toggleMode runs after the toggle, so it sees the new count; the first long press brings
        // it to 1 and starts selection mode.
        toggleMode(false);

        if (mActionMode) {
            mToolbar.setTitle(getString(R.string.selected_items, mNotesAdapter.getSelectedCount()));
            if (mShareActionProvider != null) {
                List<NoteBriefcase> briefcases = mNotesAdapter.getItems();
                SparseBooleanArray selected = mNotesAdapter.getSelectedIds();
                List<NoteBriefcase> toShare = new ArrayList<>();

                // SparseBooleanArray.get returns false for unset keys, so only positions marked
                // selected are shared; the share intent is rebuilt after every toggle so it
                // matches the current selection.
                for (int i = 0; i < briefcases.size(); i++) {
                    if (selected.get(i)) {
                        toShare.add(briefcases.get(i));
                    }
                }

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String pIntentText = Utils.buildNotesShareText(getActivity(), toShare);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, pIntentText);
                mShareActionProvider.setShareIntent(shareIntent);
            }
        }
    }

    private void deleteNotes() {
        List<NoteBriefcase> briefcases = mNotesAdapter.getItems();
        SparseBooleanArray selected = mNotesAdapter.getSelectedIds();

        for (int i = 0; i < briefcases.size(); i++) {
            if (selected.get(i)) {
                NoteBriefcase briefcase = briefcases.get(i);
                // Notes are hidden rather than removed; hidden is non-null here because
                // isNotHidden only lets through notes whose hidden is non-null.
                briefcase.hidden.status = true;

                getBaseActivity().getBriefcaseHelper().saveLocal(briefcase);
            }
        }
    }

    public String getTaggableID() {
        // Arguments are set by newInstance; a null result means the list is unfiltered.
        return getArguments().getString(PARAM_TAGGABLE_ID);
    }

    @Override
    public boolean isNotificationMenuVisible() {
        return true;
    }

    static Func1<NoteBriefcase, Boolean> isNotHidden() {
        return new Func1<NoteBriefcase, Boolean>() {
            @Override
            public Boolean call(NoteBriefcase noteBriefcase) {
                // A note with no hidden object is treated as hidden and left out.
                return noteBriefcase.hidden != null &&
                        !noteBriefcase.hidden.status;
            }
        };
    }

    // Without a taggable id every note matches; otherwise only notes carrying an object tag for it.
    Func1<NoteBriefcase, Boolean> matchesTaggable() {
        return new Func1<NoteBriefcase, Boolean>() {
            @Override
            public Boolean call(NoteBriefcase note) {
                // The taggable id is read again on each call, from the fragment's arguments.
                if (getTaggableID() == null) {
                    return true;
                }
                if (note.attrs.tags == null || note.attrs.tags.isEmpty()) {
                    return false;
                }
                for (NoteTag noteTag : note.attrs.tags) {
                    // The type string is checked first, so only object tags are cast to ObjectTag.
                    if (noteTag.getType().equals("object-tag") && ((ObjectTag) noteTag).object.getId().equals(getTaggableID())) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    // Newest notes first.
    static Func2<NoteBriefcase, NoteBriefcase, Integer> compareByTimestamp() {
        return new Func2<NoteBriefcase, NoteBriefcase, Integer>() {
            @Override
            public Integer call(NoteBriefcase one, NoteBriefcase two) {
                // For example, one at 10 and two at 20 give 1, placing two first; comparing
                // instead of subtracting avoids overflow on large timestamps.
                return one.timestamp < two.timestamp ?
                        1 :
                        (one.timestamp > two.timestamp ? -1 : 0);
            }
        };
    }
}
