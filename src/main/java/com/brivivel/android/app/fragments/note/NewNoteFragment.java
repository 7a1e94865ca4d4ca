/*
 * Edits one note's text and its strip of tags. The note is either a stored NoteBriefcase found by
 * id, or a new one that starts empty and gets its first tags from asynchronous lookups. Once
 * bindNote has run, mTags points at the list the TagsAdapter shows, so addTag, onTagLongClick and
 * saveNote all work on what the user sees. mText and mTags outlive the view: the text is copied
 * out in onDestroyView, so coming back from AddTagFragment rebinds the kept state instead of
 * loading the note again. Saving trims the text, writes the note through BriefcaseHelper.saveLocal
 * and closes the fragment.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brivivel.android.app.adapters.note.TagsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.EventTag;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Writes a new note or edits an existing one: its text and its tags (the event, and sessions,
 * speakers, attendees, sponsors, exhibitors or places picked in AddTagFragment). Saving stores the
 * note in the briefcase, which uploads it.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable, TagsAdapter.OnTagClickListener {
    /**
     * Argument key for the id of a stored note to edit; only newInstance sets it.
     */
    private static final String PARAM_NOTE_ID = "NewNoteFragment.PARAM_NOTE_ID";
    /**
     * Argument key for the id of a guide item or attendee to tag a new note with; only
     * newInstanceFromFeatureItem sets it.
     */
    private static final String PARAM_TAGGABLE_ID = "NewNoteFragment.PARAM_TAGGABLE_ID";

    String eventId;
    /**
     * Set through injectMembers, never in this class. New notes and their tags are stored under
     * this event, and findEventTag matches tuples against it.
     */
    String briefcaseEventId;
    AppMetadataHelper appMetadataHelper;
    ReactiveDataFacade dataFacade;

    @BindView(R.id.note_edit_text) EditText mNoteEditText;
    @BindView(R.id.tags_recycler_view) RecyclerView mTagsRecyclerView;

    /** The note being edited; null for a new note. */
    private NoteBriefcase mNote;
    /** The tags as edited so far; null until the note is loaded. */
    private List<NoteTag> mTags;
    /**
     * Text to put in the edit box on the next bind: taken from the stored note, empty for a new
     * note, and refreshed from the box in onDestroyView.
     */
    private String mText;
    private TagsAdapter mTagsAdapter;

    /**
     * Edits the note with this id.
     */
    public static NewNoteFragment newInstance(String noteId) {
        Bundle args = new Bundle();
        args.putString(PARAM_NOTE_ID, noteId);
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A new note, tagged with the guide item or attendee of this id when it is not null.
     */
    public static NewNoteFragment newInstanceFromFeatureItem(String taggableId) {
        Bundle args = new Bundle();
        args.putString(PARAM_TAGGABLE_ID, taggableId);
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_note;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTagsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // mTags stays set for as long as this instance lives, so a view rebuilt after another
        // screen rebinds the kept state. It does not reload the note or add the initial tags a
        // second time.
        if (mTags == null) {
            loadNote();
        } else {
            bindNote();
        }
        // Posted to the view's message queue, so it runs after this setup has returned.
        view.post(NewNoteRunnable.create(this));
    }

    private String getNoteId() {
        // Null when there are no arguments or no note id, and the fragment then treats the note as
        // new.
        return getArguments() == null ? null : getArguments().getString(PARAM_NOTE_ID);
    }

    private String getTaggableId() {
        return getArguments() == null ? null : getArguments().getString(PARAM_TAGGABLE_ID);
    }

    private void loadNote() {
        final String noteId = getNoteId();
        if (noteId != null) {
            // Linear search over every stored note. An id that matches none leaves mNote null, and
            // the new-note path below runs.
            for (NoteBriefcase note : getBaseActivity().getBriefcaseHelper().getBriefcasesByType(NoteBriefcase.class)) {
                if (noteId.equals(note.id)) {
                    mNote = note;
                    break;
                }
            }
        }
        if (mNote != null) {
            mText = mNote.attrs.text;
            // The tags are copied, so adding or removing tags here does not touch the stored note
            // until saveNote writes them back. A null tag list becomes an empty one.
            mTags = mNote.attrs.tags == null ? new ArrayList<>() : new ArrayList<>(mNote.attrs.tags);
            bindNote();
            return;
        }
        // The editor is bound before any tag lookup finishes, so it shows at once. Tags that
        // arrive later go through addTag, which refreshes the adapter.
        mText = "";
        mTags = new ArrayList<>();
        bindNote();
        // A new note is tagged with the current event and with the item it was started from.
        addViewSubscription(dataFacade.getEventTuplesListUpdates()
                .first()
                .map(this::findEventTag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addInitialTag, NewNoteFragment::logTagError));
        // combineLatest waits for one config and one attendee list, and the final first() stops
        // after a single lookup. An id that is not found maps to null, and addTaggableTag ignores
        // it.
        final String taggableId = getTaggableId();
        if (taggableId != null) {
            addViewSubscription(Observable.combineLatest(
                    getBaseActivity().getHoustonProvider().getApplicationConfig().first(),
                    dataFacade.getAttendeeAllUpdates().first(),
                    (config, attendees) -> findTaggable(taggableId, config, attendees))
                    .first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::addTaggableTag, NewNoteFragment::logTagError));
        }
    }

    final NoteTag findEventTag(List<ReactiveDataFacade.EventCardTuple> tuples) {
        // Only a tuple whose two halves are both non-null, and whose first id equals
        // briefcaseEventId, is used. With no such tuple the result is null and no event tag is
        // added.
        for (ReactiveDataFacade.EventCardTuple tuple : Utils.emptyIfNull(tuples)) {
            if (tuple.first != null && tuple.second != null && TextUtils.equals(tuple.first.id, briefcaseEventId)) {
                return new EventTag(briefcaseEventId, tuple.second.name,
                        (String) Utils.nullSafe(NewNoteTupleCallable.create(tuple)));
            }
        }
        return null;
    }

    static String eventIconUrl(ReactiveDataFacade.EventCardTuple tuple) {
        return tuple.second.icon.getURL();
    }

    /**
     * Guide features are searched before attendees, in config order, and the first matching id
     * wins. An id found both as a guide item and as an attendee therefore resolves to the guide
     * item.
     */
    static Taggable findTaggable(String taggableId, AppStageConfig config, List<Attendee> attendees) {
        for (Feature feature : Utils.emptyIfNull(config.data.features)) {
            if (feature instanceof HasTaggableItems) {
                for (Taggable taggable : Utils.emptyIfNull(((HasTaggableItems) feature).getTaggableItems())) {
                    if (taggableId.equals(taggable.getId())) {
                        return taggable;
                    }
                }
            }
        }
        for (Attendee attendee : Utils.emptyIfNull(attendees)) {
            if (taggableId.equals(attendee.getId())) {
                return attendee;
            }
        }
        return null;
    }

    final void addInitialTag(NoteTag tag) {
        if (tag != null) {
            addTag(tag);
        }
    }

    final void addTaggableTag(Taggable taggable) {
        if (taggable != null) {
            // The tag is stored under briefcaseEventId, the same event a new note is saved for.
            addTag(new ObjectTag(briefcaseEventId, taggable));
        }
    }

    static void logTagError(Throwable error) {
        // An error ends that subscription only; the note keeps the tags it already has.
        timber.log.Timber.e(error, "could not build the note tags");
    }

    private void bindNote() {
        // A new adapter is made on every bind, so a rebuilt RecyclerView never holds an adapter
        // that belonged to the old view.
        mTagsAdapter = new TagsAdapter(mTags);
        // The adapter keeps its own copy: edits go to that list from here on.
        mTags = mTagsAdapter.getTags();
        mTagsAdapter.setOnTagClickListener(this);
        mTagsRecyclerView.setAdapter(mTagsAdapter);
        mNoteEditText.setText(mText);
        mNoteEditText.post(NewNoteViewCreated3Runnable.create(this));
    }

    /**
     * Adds a tag unless an equal one (same kind and same object) is already on the note.
     */
    public void addTag(NoteTag tag) {
        // A tag can arrive before loadNote has made the list. Creating the list here keeps that
        // tag, but it also makes the next onViewCreated rebind instead of calling loadNote.
        if (mTags == null) {
            mTags = new ArrayList<>();
        }
        // Linear duplicate check. If the same event or item is offered twice, for example once
        // from loadNote and once from another path, only one copy stays.
        for (NoteTag existing : mTags) {
            if (sameTag(existing, tag)) {
                return;
            }
        }
        mTags.add(tag);
        // Before the view exists only the list changes, and bindNote shows it later.
        if (mTagsAdapter != null && mTagsRecyclerView != null) {
            mTagsAdapter.notifyDataSetChanged();
            mTagsRecyclerView.post(NewNoteViewCreated2Runnable.create(this));
        }
    }

    static boolean sameTag(NoteTag first, NoteTag second) {
        // Tags with different type strings never match. Equal types are taken to mean the same
        // class, so the second tag is cast to the first tag's class. Two ObjectTags whose objects
        // both have id s1 match even if they are different objects. Two ObjectTags with a null
        // object never match.
        if (!TextUtils.equals(first.getType(), second.getType())) {
            return false;
        }
        if (first instanceof ObjectTag) {
            Taggable a = ((ObjectTag) first).object;
            Taggable b = ((ObjectTag) second).object;
            return a != null && b != null && TextUtils.equals(a.getId(), b.getId());
        }
        if (first instanceof EventTag) {
            return TextUtils.equals(((EventTag) first).event, ((EventTag) second).event);
        }
        // Any other kind of tag is compared by its title alone.
        return TextUtils.equals(first.getTitle(), second.getTitle());
    }

    /**
     * Cursor and keyboard on the note text.
     */
    final void focusNoteText() {
        if (mNoteEditText != null) {
            Utils.requestFocusAndKeyboard(mNoteEditText);
        }
    }

    /**
     * Shows the tag added last.
     */
    final void scrollToLastTag() {
        if (mTagsRecyclerView != null) {
            mTagsRecyclerView.scrollToPosition(mTagsAdapter.getItemCount() - 1);
        }
    }

    /**
     * Puts the cursor after the text.
     */
    final void moveCursorToEnd() {
        if (mNoteEditText != null) {
            mNoteEditText.setSelection(mNoteEditText.getText().length());
        }
    }

    @Override
    public void onAddTagClick() {
        AddTagFragment addTagFragment = new AddTagFragment();
        // This instance is set as the target so the next screen can refer back to it. mTags stays
        // set across the switch, so returning rebinds the tags instead of reloading them.
        addTagFragment.setTargetFragment(this, 0);
        getBaseActivity().switchContent(addTagFragment);
    }

    @Override
    public void onTagClick(NoteTag tag) {
    }

    /**
     * A long press removes the tag.
     */
    @Override
    public void onTagLongClick(NoteTag tag) {
        // remove relies on NoteTag.equals, not on sameTag. The adapter is refreshed only when a
        // tag actually left the list.
        if (tag != null && mTags.remove(tag)) {
            mTagsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        if (mNoteEditText != null) {
            // Saved before the view is destroyed, so the next bindNote puts the typed text back.
            mText = mNoteEditText.getText().toString();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.new_note, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            saveNote();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty note without tags is not saved. An edited note keeps its id, so the briefcase
     * replaces it.
     */
    void saveNote() {
        // The text is trimmed, so a note of only spaces counts as empty. Tags alone are enough to
        // save: empty text with one event tag is still stored.
        final String text = mNoteEditText.getText().toString().trim();
        if (text.isEmpty() && mTags.isEmpty()) {
            Utils.showAlert(getActivity(), getString(R.string.note_is_empty));
            return;
        }
        final BriefcaseHelper briefcaseHelper = getBaseActivity().getBriefcaseHelper();
        final NoteBriefcase note;
        if (mNote != null) {
            // The stored object is changed in place and keeps its id. The timestamp is in whole
            // seconds, so 12345678 ms becomes 12345.
            note = mNote;
            note.attrs.text = text;
            // A fresh copy, so later changes to the adapter's list do not reach the saved note.
            note.attrs.tags = new ArrayList<>(mTags);
            note.timestamp = System.currentTimeMillis() / 1000;
        } else {
            // The last argument is the "shown" flag of Briefcase: true keeps the note visible.
            note = new NoteBriefcase(briefcaseEventId, text, new ArrayList<>(mTags), true);
        }
        briefcaseHelper.saveLocal(note);
        Utils.hideKeyboard(getActivity(), mNoteEditText);
        closeFragment();
    }

    @Override
    public String getTitle(Context context) {
        // The title depends only on whether a note id was passed, not on whether that note was
        // found.
        return context.getString(getNoteId() != null ? R.string.edit_note : R.string.new_note);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
