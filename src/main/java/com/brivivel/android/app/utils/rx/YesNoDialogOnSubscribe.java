/*
 * Turns a yes/no AlertDialog into an Observable of Boolean. Each subscription builds and shows a
 * new dialog, and the user's choice is passed to an action built from the subscriber by
 * DialogResultAction. Yes gives true; No, and cancelling the dialog, give false. showYesNoDialog
 * subscribes it on the main thread.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.brivivel.confl01ki5.R;

import rx.Subscriber;
import rx.functions.Action1;

final class YesNoDialogOnSubscribe implements rx.Observable.OnSubscribe {

    final Context context;
    final String title;
    final String message;

    /**
     * Constructor - just saves params to the corresponding fields
     */
    YesNoDialogOnSubscribe( Context context, String title, String message  ) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void call( Object t  ) {
        showDialog( ((Subscriber<? super Boolean>) t) );
    }

    public void showDialog(final Subscriber<? super Boolean> subscriber ) {
        final Action1 unboleanify = DialogResultAction.create(subscriber);
        // All three outcomes go through the same action, so the subscriber hears about only one of
        // them. The dialog must be built on a thread that can show dialogs.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(context.getString(R.string.yes), PositiveClickListener.create(unboleanify))
                .setNegativeButton(android.R.string.no, NegativeClickListener.create(unboleanify))
                .setOnCancelListener(DialogCancelListener.create(unboleanify)).create().show();
    }

    static void notifySubscriber(Subscriber subscriber, Boolean value) {
        // Both checks keep an answer from reaching a subscriber that has left. onCompleted follows
        // onNext, so a stream that is still subscribed gets one item and then ends.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(value);
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    }

    static void onPositiveClick(Action1 action, DialogInterface dialog, int which) {
        // The dialog and which arguments are not used; only which handler fires decides the value.
        action.call(true);
    }

    static void onNegativeClick(Action1 action, DialogInterface dialog, int which) {
        action.call(false);
    }

    static void onCancel(Action1 action, DialogInterface dialog) {
        // Cancelling the dialog is treated like pressing No.
        action.call(false);
    }
}
