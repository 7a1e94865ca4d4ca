/*
 * Shows one saved note, picked by the briefcase id in the arguments: its day, date line, tag chips
 * and text, with a share action and an edit button. onViewCreated starts two subscriptions, one
 * loading attendees and one mapping the briefcase stream with the id onto the main thread;
 * bindNote fills the views. The note and the share provider arrive from separate callbacks, so
 * setupShareIntent is called from both. onTagClicked routes a tapped tag to a timeline, another
 * event, a profile or a modal details screen.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.ShareActionProvider;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.adapters.note.TagsAdapter;
import com.brivivel.android.app.adapters.note.TagsAdapter.TagViewHolder;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.EventTag;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Truss;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument key for the briefcase id of the note; written by newInstance and read by
     * onViewCreated and onEditNoteClick.
     */
    private static final String PARAM_NOTE_ID = "ViewNoteFragment.PARAM_NOTE_ID";

    /**
     * Full month name, a comma and the full weekday name in the default locale, for example
     * "March, Tuesday"; the static block fixes its zone to UTC.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMMM, EEEE");

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * The view fields below are filled by ViewNoteFragment$$ViewBinder.bind and set to null by its
     * unbinder, so they hold views only between those two calls.
     */
    @BindView(R.id.day)
    TextView mDayView;

    @BindView(R.id.day_of_week)
    TextView mDayOfWeekView;

    @BindView(R.id.flow_layout)
    FlowLayout mTagsView;

    @BindView(R.id.note_tag)
    TextView mNoteTag;

    @BindView(R.id.top_line)
    View mTopLineView;

    @BindView(R.id.bottom_line)
    View mBottomLineView;

    /**
     * Pixel size of extra_small_margin, set by the binder; bindNote uses it as the right and
     * bottom padding around each tag chip.
     */
    @BindDimen(R.dimen.extra_small_margin)
    int mPadding;

    private ShareActionProvider mShareActionProvider;

    /**
     * Stays null until bindNote runs; kept so the share intent can be built whenever the menu
     * appears.
     */
    private NoteBriefcase mNoteBriefcase;

    /**
     * Starts empty, so onTagClicked ignores attendee tags until onAttendeesLoaded replaces the
     * list.
     */
    private List<Attendee> mAttendeeList = new ArrayList<>();

    @Inject
    ReactiveDataFacade dataFacade;

    @Inject
    KeenHelper keenHelper;

    @AppId
    @Inject
    String appId;

    @EventId
    @Inject
    String eventId;

    public static ViewNoteFragment newInstance(String briefcaseId) {
        Bundle args = new Bundle();
        args.putString(PARAM_NOTE_ID, briefcaseId);

        ViewNoteFragment fragment = new ViewNoteFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the options menu callback is skipped and no share provider is ever
        // obtained.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notes_view, menu);
        MenuItem item = menu.findItem(R.id.menu_share);
        // setupShareIntent runs here as well, in case the note was bound before the menu was
        // created.
        mShareActionProvider = (ShareActionProvider) android.support.v4.view.MenuItemCompat.getActionProvider(item);
        setupShareIntent();
    }

    private void setupShareIntent() {
        // Acts only when both the note and the provider exist, so whichever of bindNote and
        // onCreateOptionsMenu comes second builds the plain-text intent from a one-note list.
        if (mNoteBriefcase != null && mShareActionProvider != null) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    Utils.buildNotesShareText(getActivity(), Arrays.asList(mNoteBriefcase)));
            mShareActionProvider.setShareIntent(shareIntent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTopLineView.setVisibility(View.GONE);
        mBottomLineView.setVisibility(View.GONE);

        String briefcaseId = getArguments().getString(PARAM_NOTE_ID);

        Observable<NoteBriefcase> briefcase = getBaseActivity().getBriefcaseHelper().getBriefcaseObservable()
                .flatMap(ViewNoteTagsMapper.create(briefcaseId));

        // first takes only the first attendee emission, identity flattens it into its elements,
        // and toList gathers them into one List for the success consumer.
        registerSubscription(dataFacade.getAttendeeAllUpdates().first().flatMapIterable(rx.internal.util.UtilityFunctions.identity()).toList()
            .subscribe(ViewNoteTagsConsumer.create(this), ViewNoteErrorHandler.create()));

        // observeOn moves delivery to the main thread, where views may be touched.
        bindSubscription(briefcase
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewNoteBriefcaseConsumer.create(this), ViewNoteErrorConsumer.create(this)));
    }

    /**
     * Keeps only NoteBriefcase items and emits the first one that passes the id filter; with no
     * match, first with a predicate ends in a NoSuchElementException error instead of completing
     * empty.
     */
    static Observable findNoteBriefcases(String briefcaseId, List briefcases) {
        return Observable.from(briefcases).ofType(NoteBriefcase.class).first(ViewNoteNoteFilter.create(briefcaseId));
    }

    /**
     * Plain string equality on briefcase.id; a briefcase with a null id throws
     * NullPointerException here.
     */
    static Boolean isNoteWithId(String briefcaseId, NoteBriefcase briefcase) {
        return briefcase.id.equals(briefcaseId);
    }

    final void onAttendeesLoaded(List attendees) {
        this.mAttendeeList = attendees;
    }

    /**
     * Only logs, so mAttendeeList keeps its previous contents, which stay empty if nothing was
     * loaded.
     */
    static void onAttendeeUpdateError(Throwable throwable) {
        timber.log.Timber.e(throwable, "error");
    }

    final void bindNote(NoteBriefcase briefcase) {
        // Stored first so setupShareIntent can include this note right away.
        this.mNoteBriefcase = briefcase;
        setupShareIntent();
        Calendar calendar = Calendar.getInstance();
        // The timestamp is in seconds, and 1000L makes the product a long, so 1,500,000,000 s
        // becomes 1,500,000,000,000 ms with no int overflow; Calendar uses the default time zone
        // of the device.
        calendar.setTimeInMillis(briefcase.timestamp * 1000L);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // Pads one-digit days, so day 7 shows as "07" while 17 stays as is.
        if (day.length() == 1) {
            day = "0" + day;
        }
        mDayView.setText(day);

        // The bold span covers only the MONTH_DATE_FORMAT text and its comma, from pushSpan to
        // popSpan; the weekday, the localized "at" and the time stay plain.
        Truss t = new Truss();
        t.pushSpan(new StyleSpan(Typeface.BOLD));
        t.append(NotesAdapter.MONTH_DATE_FORMAT.format(calendar.getTime()));
        t.append(", ");
        t.popSpan();
        t.append(NotesAdapter.DAY_OF_WEEK_DATE_FORMAT.format(calendar.getTime()));
        t.append(" ");
        t.append(getString(R.string.at));
        t.append(" ");
        t.append(DateUtils.formatDateTime(getActivity(), calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));
        mDayOfWeekView.setText(t.build());

        // A null or empty tag list hides the whole flow layout.
        if (briefcase.attrs.tags != null && !briefcase.attrs.tags.isEmpty()) {

            if (briefcase.attrs.tags.size() == 1) {
                mTagsView.setWeightDefault(1.0f);
            } else {
                mTagsView.setWeightDefault(0.0f);
            }

            // Cleared first so binding the same fragment again does not stack duplicate chips.
            mTagsView.removeAllViews();

            for (NoteTag tag : briefcase.attrs.tags) {
                // Each tag gets its own holder, a click listener bound to that tag, and a
                // FrameLayout wrapper whose right and bottom padding spaces the chips apart.
                TagsAdapter.TagViewHolder holder = TagsAdapter.createTagHolder(getActivity(), null);
                holder.rootContainer.setOnClickListener(ViewNoteTagClickListener.create(this, tag));
                TagsAdapter.bindTagHolder(holder, tag);
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setPadding(0, 0, mPadding, mPadding);
                frameLayout.addView(holder.rootContainer, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mTagsView.addView(frameLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        } else {
            mTagsView.setVisibility(View.GONE);
        }

        mNoteTag.setText(briefcase.attrs.text);
    }

    @OnClick(R.id.edit_note)
    public void onEditNoteClick() {
        // Replaces this screen with the note editor for the same briefcase id; the binder wires
        // the edit_note view to this method.
        getBaseActivity().switchContent(NewNoteFragment.newInstance(getArguments().getString(PARAM_NOTE_ID)));
    }

    final void onNoteError(Throwable throwable) {
        // Logs the error and closes the fragment, so no half-filled note screen is left behind.
        timber.log.Timber.e(throwable, "View note error");
        closeFragment();
    }

    final void onTagClicked(NoteTag tag, View view) {
        // Only the "event-tag" and "object-tag" types act; any other type is ignored.
        if (tag.getType().equals("event-tag")) {
            String eventIdTag = ((EventTag)tag).event;
            // With no current event, the tagged event opens in a new MainActivity over this one;
            // the same event switches this activity to the timeline; a different event opens
            // MainActivity and finishes this activity.
            if (eventId == null) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                BaseAppActivity.putArgs(intent, appId, eventIdTag);
                startActivity(intent);
            } else if (eventId.equals(eventIdTag)) {
                getBaseActivity().switchContent(new TimeLineFragment(), true);
            } else {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                BaseAppActivity.putArgs(intent, appId, eventIdTag);
                startActivity(intent);
                getBaseActivity().finish();
            }
        } else if (tag.getType().equals("object-tag")) {
            Taggable taggable = ((ObjectTag) tag).object;
            String eventIdObject = ((ObjectTag) tag).event;
            // An attendee tag opens a profile only when a linear scan finds its id in
            // mAttendeeList; otherwise the tap does nothing.
            if (taggable instanceof Attendee) {
                boolean exists = false;
                for (Attendee attendee : mAttendeeList) {
                    if (attendee.getId().equals(taggable.getId())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    return;
                }
                getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(taggable.getId()).build());
                return;
            }

            Class<? extends Feature> feature = Utils.getFeauteClass(taggable);
            if (feature != null) {

                // find the feature that contains the tagged item
                Feature feat = null;
                // toBlocking().first() waits on the calling thread for the first config emission.
                AppStageConfig config = getBaseActivity().getHoustonProvider().getApplicationConfig().toBlocking()
                        .first();
                // Picks the first feature of that class whose taggable items include the tagged
                // id; the inner break leaves only the item loop, so the check below stops the
                // feature loop.
                for (Feature f : config.data.getFeaturesByClass(feature)) {
                    if (f instanceof HasTaggableItems) {
                        for (Taggable t : ((HasTaggableItems) f).getTaggableItems()) {
                            if (t.getId().equals(taggable.getId())) {
                                feat = f;
                                break;
                            }
                        }
                    }

                    if (feat != null) break;
                }

                // featureName stays null when no feature holds the item, and it is still passed
                // on.
                String featureName = feat != null ? feat.name : null;
                BaseAppFragment f = Utils.getItemDetailsFragment(featureName, taggable);

                // An event id equal to appId or to "s_" plus appId is cleared: with appId "abc",
                // both "abc" and "s_abc" become null before ModalActivity.intent.
                if (appId.equals(eventIdObject) || ("s_" + appId).equals(eventIdObject)) {
                    eventIdObject = null;
                }

                // When no details fragment is returned, neither the analytics report nor the
                // activity start happens.
                if (f != null) {

                    // GuideItem is checked first, so an item that is both types reports its
                    // GuideItem fields; the report source is "notes".
                    if (taggable instanceof GuideItem) {
                        keenHelper.reportObjectDetails(((GuideItem) taggable).getFeatureId(),
                                ((GuideItem) taggable).getType(), ((GuideItem) taggable).getId(),
                                null, "notes");
                    } else if (taggable instanceof Place) {
                        keenHelper.reportObjectDetails(((Place) taggable).featureId,
                                ((Place) taggable).type, ((Place) taggable).id, null,
                                "notes");
                    }

                    startActivity(ModalActivity.intent(getActivity(), appId, eventIdObject, f));
                }
                return;
            }
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
