package com.brivivel.android.app.kinds;

import android.app.Activity;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.AppKindRunner;
import com.brivivel.android.app.activities.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppKindRunner.MultiEvent.class)
public class MultiEventAppTest {

    @BeforeClass
    public static void multiEvent() throws Exception {
        AppHost.PLATFORM.serveMultiEvent();
    }

    static void show(String tag) {
        Activity a = AppHost.top();
        System.out.println(tag + " " + a.getClass().getSimpleName() + " " + AppHost.content(a) + " " + AppHost.texts(a));
    }

    @Test
    public void explore() {
        MainActivity main = AppHost.launch(MainActivity.class);
        for (int i = 0; i < 30; i++) AppHost.idle();
        show("START");
        AppHost.tapItem(main, "Harbour Mobile Meetup");
        for (int i = 0; i < 30; i++) AppHost.idle();
        show("CARD");
        ((com.google.android.gms.maps.MapView) main.findViewById(com.brivivel.confl01ki5.R.id.map_view)).getMapAsync(m -> System.out.println("MARKERS " + m.getMarkers().size() + " " + (m.getMarkers().isEmpty() ? "" : m.getMarkers().get(0).getPosition().latitude)));
        main.findViewById(com.brivivel.confl01ki5.R.id.check_in_button).performClick();
        for (int i = 0; i < 30; i++) AppHost.idle();
        Activity a = AppHost.follow(Activity.class);
        show("JOIN");
        android.support.v7.app.AlertDialog d = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        show("SIGNUP");
        android.view.View form = AppHost.content(main).getView();
        form.findViewById(com.brivivel.confl01ki5.R.id.switch_action_container).performClick();
        AppHost.idle();
        ((com.brivivel.android.app.widget.FloatLabelEditText) form.findViewById(com.brivivel.confl01ki5.R.id.email_edit_text)).setText("tom.becker@example.com");
        ((com.brivivel.android.app.widget.FloatLabelEditText) form.findViewById(com.brivivel.confl01ki5.R.id.password_edit_text)).setText("tom-pass-2");
        form.findViewById(com.brivivel.confl01ki5.R.id.sign_up_button).performClick();
        for (int i = 0; i < 50; i++) AppHost.idle();
        a = AppHost.follow(Activity.class);
        show("AFTERLOGIN");
        for (int i = 0; i < 50; i++) AppHost.idle();
        a = AppHost.follow(Activity.class);
        show("AFTERLOGIN2");
        AppHost.top().findViewById(com.brivivel.confl01ki5.R.id.check_in_button).performClick();
        for (int i = 0; i < 50; i++) AppHost.idle();
        a = AppHost.follow(Activity.class);
        show("JOINED");
        for (int i = 0; i < 50; i++) AppHost.idle();
        a = AppHost.follow(Activity.class);
        show("JOINED2");
    }
}
