/*
 * Exercises the multievent build kind against a platform switched to serve several events before
 * any test runs. openEvents launches MainActivity on the events list, and listedEvents reads event
 * names straight from the list adapter. logIn walks through the Join prompt, the profile form and
 * its submit button, ending back at the event card. joined then follows the activity that joining
 * starts until the event's timeline shows. The tests cover listing and joining a public event,
 * finding a hidden one by code, and the password prompt of a protected one.
 */
package com.brivivel.android.app.kinds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.AppKindRunner;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.EventCardFragment;
import com.brivivel.android.app.fragments.EventCodeFragment;
import com.brivivel.android.app.fragments.EventPasswordFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The multi-event app (the build's kind "multievent"), from its launcher, against the platform
 * serving a multi-event application: the events list, an event's card, joining it and back to the
 * events, the event code of a hidden event, the password of a protected one.
 */
@RunWith(AppKindRunner.MultiEvent.class)
public class MultiEventAppTest {

    @BeforeClass
    public static void serveMultiEvent() throws Exception {
        // This class-level setup runs once before any test, so every launch below meets the
        // multi-event application.
        AppHost.PLATFORM.serveMultiEvent();
    }

    private static MainActivity openEvents() {
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.waitFor(main, "the events list", () -> AppHost.content(main) instanceof EventsListFragment
                && AppHost.texts(main).contains("Harbour Mobile Meetup"));
        return main;
    }

    /** The names of the events the list holds, in its order. */
    private static List<String> listedEvents(Activity main) {
        // Reading the adapter instead of the on-screen texts includes rows scrolled out of view,
        // which lets the test assert that an event is absent.
        ListAdapter adapter = ((ListView) main.findViewById(R.id.list)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only EventCardTuple items are counted; each carries its event in the second element,
            // whose name is taken.
            if (adapter.getItem(i) instanceof ReactiveDataFacade.EventCardTuple) {
                names.add(((ReactiveDataFacade.EventCardTuple) adapter.getItem(i)).second.name);
            }
        }
        return names;
    }

    private static List<String> alert() {
        // Collects the texts of the latest dialog's window, where the alerts checked by the tests
        // appear.
        return AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Logs in from the shown event's card (Join asks for a profile first); the card comes back. */
    private static void logIn(MainActivity main, String email, String password) {
        // Before login, Join asks for a profile through a dialog, and its positive button leads to
        // the profile form.
        main.findViewById(R.id.check_in_button).performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        View form = AppHost.content(main).getView();
        // The switch control is clicked before the fields are filled; sign_up_button then submits
        // them.
        form.findViewById(R.id.switch_action_container).performClick();
        AppHost.idle();
        ((FloatLabelEditText) form.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText(password);
        form.findViewById(R.id.sign_up_button).performClick();
        // The card fragment coming back is the condition that marks the login as finished.
        AppHost.waitFor(main, "the card again, logged in", () -> AppHost.content(main) instanceof EventCardFragment);
    }

    /** Follows the app from the card into the event's main screen, which joining opens. */
    private static MainActivity joined(Activity card) {
        // Joining starts another activity, and the condition holds once the followed activity is
        // no longer the card's.
        AppHost.waitFor(card, "the event entered", () -> AppHost.follow(Activity.class) != card);
        MainActivity event = AppHost.follow(MainActivity.class);
        // The event's main screen counts as ready when its content is the TimeLineFragment.
        AppHost.waitFor(event, "the event's timeline", () -> AppHost.content(event) instanceof TimeLineFragment);
        return event;
    }

    @Test
    public void eventsListOpensACardAndJoinEntersTheEvent() {
        MainActivity main = openEvents();
        List<String> events = listedEvents(main);
        assertTrue(events.toString(), events.containsAll(List.of("Harbour Mobile Meetup", "Lantern Leaders Summit")));
        // A hidden event must not be listed, because it is reached only through its code, as
        // eventCodeFindsTheHiddenEvent shows.
        assertFalse(events.toString(), events.contains("Backstage Workshop"));

        AppHost.tapItem(main, "Harbour Mobile Meetup");
        AppHost.waitFor(main, "the event's card", () -> AppHost.content(main) instanceof EventCardFragment
                && AppHost.texts(main).contains("Speicherstadt Loft"));
        // The map is read right after getMapAsync with no wait, so this check depends on the
        // callback having run by then.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.map_view)).getMapAsync(m -> map[0] = m);
        assertEquals(1, map[0].getMarkers().size());
        LatLng place = map[0].getMarkers().get(0).getPosition();
        // A 1e-6 tolerance compares the single marker with the event venue's coordinates.
        assertEquals(53.5436, place.latitude, 1e-6);
        assertEquals(9.9937, place.longitude, 1e-6);

        logIn(main, "tom.becker@example.com", "tom-pass-2");
        // This is a second tap on the same button; now that the user is logged in, it joins the
        // event instead of asking for a profile.
        main.findViewById(R.id.check_in_button).performClick();
        MainActivity event = joined(main);
        // The joined event's id comes from the EXTRA_EVENT_ID extra in the intent of the activity
        // that joining started.
        assertEquals("ev-meetup", event.getIntent().getStringExtra(BaseAppActivity.EXTRA_EVENT_ID));
        // The logged-in user's name among the event's texts shows that the new attendee was added.
        AppHost.waitFor(event, "the new attendee", () -> AppHost.texts(event).contains("Tom Becker"));

        // the side menu's back-to-events leaves the event for the events list
        ((DrawerLayout) event.findViewById(R.id.drawer_layout)).openDrawer(event.findViewById(R.id.left_drawer));
        // Idling after opening the drawer lets its views settle before the back-to-events row is
        // clicked.
        AppHost.idle();
        event.findViewById(R.id.back_to_events_list_container).performClick();
        // Leaving the event starts another MainActivity, which is expected to show the events list
        // again.
        MainActivity back = AppHost.follow(MainActivity.class);
        AppHost.waitFor(back, "the events list", () -> AppHost.content(back) instanceof EventsListFragment
                && AppHost.texts(back).contains("Harbour Mobile Meetup"));
    }

    @Test
    public void eventCodeFindsTheHiddenEvent() {
        MainActivity main = openEvents();
        AppHost.openFeature(main, "Event access code");
        AppHost.waitFor(main, "the event code screen", () -> AppHost.content(main) instanceof EventCodeFragment);
        EditText code = (EditText) main.findViewById(R.id.enter_code);
        // A code with no match must produce the Nothing found alert while leaving the code screen
        // in place.
        code.setText("NOSUCHCODE");
        main.findViewById(R.id.find_event).performClick();
        AppHost.waitFor(main, "the answer", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(alert().toString(), alert().contains("Nothing found"));
        // The alert is dismissed before the second search with the hidden event's code.
        ShadowDialog.getLatestDialog().dismiss();

        code.setText("BACKSTAGE");
        main.findViewById(R.id.find_event).performClick();
        AppHost.waitFor(main, "the hidden event's card", () -> AppHost.content(main) instanceof EventCardFragment
                && AppHost.texts(main).contains("Studio 3"));
    }

    @Test
    public void protectedEventAsksForItsPassword() {
        MainActivity main = openEvents();
        ListView list = (ListView) main.findViewById(R.id.list);
        // The protected event is near the end of the list, so the list is scrolled there before
        // its row is tapped.
        list.setSelection(list.getCount() - 1);
        AppHost.tapItem(main, "Lantern Leaders Summit");
        AppHost.waitFor(main, "the event's card", () -> AppHost.content(main) instanceof EventCardFragment
                && AppHost.texts(main).contains("Lantern Hall"));
        logIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        main.findViewById(R.id.check_in_button).performClick();
        // For this event, Join opens a ModalActivity that holds the password screen instead of
        // entering the event.
        Activity ask = AppHost.follow(ModalActivity.class);
        assertTrue(String.valueOf(AppHost.content(ask)), AppHost.content(ask) instanceof EventPasswordFragment);
        EditText password = (EditText) ask.findViewById(R.id.access_code);
        password.setText("LANTERN 2027");
        ask.findViewById(R.id.check_in).performClick();
        AppHost.idle();
        // A wrong code must produce the invalid-code alert.
        assertTrue(alert().toString(), alert().contains("This event access code is not valid"));
        ShadowDialog.getLatestDialog().dismiss();
        // The modal stays open after the failure, so another code can be tried.
        assertFalse(ask.isFinishing());

        password.setText("LANTERN");
        ask.findViewById(R.id.check_in).performClick();
        // joined is given the events activity, and its condition looks for a followed activity
        // other than that one, which is the event's MainActivity.
        MainActivity event = joined(main);
        assertEquals("ev-summit", event.getIntent().getStringExtra(BaseAppActivity.EXTRA_EVENT_ID));
    }
}
