/*
 * Turns incoming push messages into system notifications: each message bundle is offered in turn
 * to the notification, chat and announcement handlers, and each acts only when its own key is
 * present. Handlers inject their dependencies from the app stage component before use, then block
 * the calling thread on Rx streams with three-minute timeouts to refresh data. A tapped
 * notification opens the splash screen when the app is password protected and the saved password
 * differs, otherwise the screen for that item. The static and stream helpers at the end hold the
 * per-item logic for matching stories and finding unread chat messages.
 */
package com.brivivel.android.app.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompat.BigTextStyle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.transformation.CropSquareTransformation;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.LettersAvatar;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import com.google.android.gms.gcm.GcmListenerService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class GcmIntentService extends GcmListenerService {

  /**
   * Fixed id, so a new announcement or story notification with the same tag replaces the old one.
   */
  public static final int ANNOUNCEMENT_NOTIFICATION_ID = 98;
  /**
   * Local broadcast action sent from checkNotifications with the pushed item id in the ITEM_ID
   * extra, before the stories are fetched.
   */
  public static final String ACTION_NOTIFICATION = "COM.BRIVIVEL.LIKE_REPLY_UPDATE";
  public static final String ITEM_ID = "itemId";
  /**
   * Paired with the sender badge id as tag, so each sender keeps one chat notification that later
   * messages from the same sender replace.
   */
  public static final int CHAT_NOTIFICATION_ID = 99;

  /**
   * These are null until a handler calls inject on the app stage component, which each handler
   * does only after finding its key; onCreate does not inject.
   */
  @Inject ChatReactiveDataset chatDataset;
  @Inject ReactiveDataFacade dataFacade;
  @Inject BriefcaseHelper briefcaseHelper;
  @Inject AppMetadataHelper appMetadataHelper;

  @Inject @ForApplication SharedPreferences preferences;
  /**
   * Set in onCreate rather than injected, so it is ready before any inject call.
   */
  NotificationManager notificationManager;
  LocalBroadcastManager localBroadcastManager;
  private Uri ringtoneUri;

  @Override
  public void onCreate() {
    super.onCreate();
    // Points at the bundled notification_sound raw resource, used only when SETTINGS_SOUND_ENABLED
    // is true.
    ringtoneUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound);
    localBroadcastManager = LocalBroadcastManager.getInstance(this);
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Override
  public void onMessageReceived(String from, Bundle data) {
    Timber.d("GCM message received from %s", from);
    String message = data.getString("message");
    Timber.d("message = %s", message);
    Timber.d("extra = %s", data);

    // All three handlers run for every message and their results are ignored here, so one push
    // carrying several keys can raise several notifications.
    checkNotifications(data, message);
    checkChat(data, message);
    checkAnnouncement(data, message);
  }

  /**
   * True only when settings exist, protection is on and the value saved under password_for_app
   * differs from the configured password; TextUtils.equals treats two nulls as equal and a missing
   * saved value is read as the empty string.
   */
  private boolean checkProtected() {
    AppInfo.Settings settings = appMetadataHelper.getAppSettings();
    return settings != null &&
        settings.passwordProtection &&
        !TextUtils.equals(settings.password, preferences.getString("password_for_app", ""));
  }

  private void checkAnnouncement(Bundle extra, String message) {
    String id = extra.getString("announcement");
    // Injection happens only once the key is found, so pushes without an announcement skip it.
    if (id != null) {
      BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(
          getString(R.string.builder_app_id), null
      ).inject(this);

      String title = appMetadataHelper.getApplicationName();
      Intent intent;
      // Protected apps route through the splash screen with CLEAR_TOP; otherwise social apps open
      // MainActivity and the rest GuideActivity, with REORDER_TO_FRONT bringing a running instance
      // forward instead of stacking a new one.
      if (checkProtected()) {
        intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      } else {
        intent = new Intent(this, appMetadataHelper.isSocial()
            ? MainActivity.class : GuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      }

      // The builder app id is attached to whichever intent was chosen.
      BaseAppActivity.putArgs(intent, getString(R.string.builder_app_id), null);

      showSimpleNotification(
          R.drawable.ic_announcement_statusbar,
          title,
          message,
          intent,
          id
      );

      // Blocks up to three minutes for the refreshed notification list; the result is discarded,
      // and a timeout or error is only logged, after the notification has already been shown.
      try {
        dataFacade
            .updateNotifications()
            .timeout(3, TimeUnit.MINUTES)
            .toBlocking()
            .firstOrDefault((List<Notification>) null);
      } catch (Exception e) {
        Timber.e(e, "fail to update notifications");
      }
    }
  }

  private void showSimpleNotification(
      int smallIcon,
      String title,
      String text,
      Intent intent,
      String id
  ) {
    // Sound is on when the preference was never set.
    boolean sound = preferences.getBoolean("SETTINGS_SOUND_ENABLED", true);
    // The request code follows the item id, so each item's notification keeps its own intent;
    // FLAG_UPDATE_CURRENT only refreshes the extras of a repeated id.
    PendingIntent pendingIntent = PendingIntent.getActivity(
        this,
        id.hashCode(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    );

    // Lights and vibration come from system defaults while sound is set on its own, so turning
    // sound off keeps vibration; auto cancel removes the notification on tap and BigTextStyle
    // shows the whole text when expanded.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
        .setContentTitle(title)
        .setContentText(text)
        .setSmallIcon(smallIcon)
        .setAutoCancel(true)
        .setDefaults(android.app.Notification.DEFAULT_LIGHTS | android.app.Notification.DEFAULT_VIBRATE)
        .setSound(sound ? ringtoneUri : null)
        .setContentIntent(pendingIntent)
        .setStyle(new BigTextStyle().bigText(text));
    android.app.Notification notification = builder.build();
    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // The id tag with ANNOUNCEMENT_NOTIFICATION_ID names the notification, so announcements and
    // stories sharing an id share one slot and the newer replaces the older.
    manager.notify(id, ANNOUNCEMENT_NOTIFICATION_ID, notification);
  }

  /**
   * Returns false when the push has no notify id and true when it has one, whether or not a story
   * was found.
   */
  private boolean checkNotifications(Bundle extra, String message) {
    boolean handled = false;
    try {
      String id = extra.getString("notify");
      // a failure after the id has been read still counts as handled
      handled = true;
      if (id != null) {
        BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(
            getString(R.string.builder_app_id), null
        ).inject(this);

        // The broadcast goes out before the blocking fetch, so listeners hear about the item even
        // if the lookup later times out or fails.
        Intent intent = new Intent(ACTION_NOTIFICATION);
        intent.putExtra(ITEM_ID, id);
        localBroadcastManager.sendBroadcast(intent);

        // Refreshes notifications, keeps stories matching the id and takes the last match;
        // defaultIfEmpty turns an unmatched id into null instead of letting last() throw on an
        // empty stream.
        AbstractStory story = (AbstractStory) dataFacade.updateNotifications()
            .flatMap(CheckNotificationsFunc.create(id))
            .defaultIfEmpty((Object) null)
            .timeout(3, TimeUnit.MINUTES)
            .toBlocking()
            .last();

        if (story != null) {
          int iconId = R.drawable.ic_like_statusbar;

          if (story instanceof ReplyStory) {
            iconId = R.drawable.ic_comment_statusbar;
          } else if (story instanceof MentionStory) {
            iconId = R.drawable.ic_mention_statusbar;
          }

          Intent dummyIntent;
          // Only the splash intent gets putArgs here; in the other case the intent is used as
          // handleAbstractStoryClick returns it.
          if (checkProtected()) {
            dummyIntent = new Intent(this, SplashActivity.class);
            dummyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            BaseAppActivity.putArgs(dummyIntent, getString(R.string.builder_app_id), null);
          } else {
            dummyIntent = NotificationCenterFragment.handleAbstractStoryClick(
                this,
                story,
                getString(R.string.builder_app_id)
            );
          }

          // Unlike announcements, the push message is the title and the app name is the body text.
          showSimpleNotification(
              iconId,
              message,
              appMetadataHelper.getApplicationName(),
              dummyIntent,
              id
          );
        }

        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      Timber.e(e, "error while processing push (notifications)");
    }
    return handled;
  }

  /**
   * ofType drops non-story notifications before StoryCheckFunc filters the rest for id, keeping
   * list order.
   */
  static rx.Observable storiesAbout(String id, List notifications) {
    return rx.Observable.from(notifications).ofType(AbstractStory.class).filter(StoryCheckFunc.create(id));
  }

  // mentions are matched by their target, other stories by their object
  static Boolean isStoryAbout(String id, AbstractStory story) {
    // id must be non-null because equals is called on it.
    return story instanceof MentionStory
        ? id.equals(story.entry.target.id)
        : id.equals(story.entry.object.id);
  }

  /**
   * Returns true whenever the chat key is non-empty, including after a caught failure; the only
   * false for such a push comes when the profile check stops the notification.
   */
  private boolean checkChat(Bundle extra, String message) {
    String messageId = extra.getString("chat");
    if (!TextUtils.isEmpty(messageId)) {
      // The f extra is compared below with each message's sender badge id and also tags and keys
      // the notification.
      String badgeId = extra.getString("f");
      // Splits on every colon-space: "X: hi: there" gives title "X" and body "hi", dropping the
      // rest; with no separator the whole message is the title and the body is empty.
      String[] messageSplit = message.split(": ");
      String title;
      String messageBody;

      if (messageSplit.length <= 1) {
        title = messageSplit[0];
        messageBody = "";
      } else {
        title = messageSplit[0];
        messageBody = messageSplit[1];
      }

      BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(
          getString(R.string.builder_app_id), null
      ).inject(this);

      Timber.d("message Id = %s", messageId);

      try {
        // A true value from the first profile emission ends the handler with no notification;
        // errors from the profile stream are mapped by ChatErrorFunc, but a timeout comes after
        // that step and lands in the catch.
        boolean collapseRequired = (Boolean) dataFacade.getProfileUpdates()
            .map(ProfileChatFunc.getInstance())
            .onErrorReturn(ChatErrorFunc.getInstance())
            .timeout(3L, TimeUnit.MINUTES)
            .toBlocking()
            .first();

        if (collapseRequired) return false;

        // Fetches up to 20 recent chats, narrows them through ChatListFunc and ChatSyncFunc for
        // the sender badge, and caps the result at six messages gathered into one list.
        List<Message> chatUpdates = (List<Message>) chatDataset.update(null, null, 20)
            .flatMap(ChatListFunc.create(this, badgeId))
            .flatMap(ChatSyncFunc.create(this, badgeId))
            .take(6)
            .toList()
            .timeout(3, TimeUnit.MINUTES)
            .toBlocking()
            .last();

        Timber.d("Chat notificaiton loaded, count = %d", chatUpdates.size());
        // Reversing puts the message taken last at index 0.
        Collections.reverse(chatUpdates);

        if (chatUpdates.size() == 0) {
          return true;
        } else {
          // Uses the first message when it is from the sender, else the first one further on that
          // is; if none is, no notification is shown.
          Message message0 = chatUpdates.get(0);

          Message msg = message0;
          if (!message0.entry.fromBadge.id.equals(badgeId)) {
            for (Message m : chatUpdates) {
              if (m.entry.fromBadge.id.equals(badgeId)) {
                msg = m;
                break;
              }
            }
          } else {
            msg = message0;
          }

          if (!msg.entry.fromBadge.id.equals(badgeId)) {
            return true;
          }

          // With a single message the text is that push's body; otherwise it is the d_new_messages
          // plural for the count, so with 3 messages the quantity form for 3 is chosen and 3 is
          // formatted in.
          boolean lastSender = false;
          if (chatUpdates.size() == 1) {
            lastSender = true;
          }

          // get() loads on this thread; when it returns null a letters avatar drawn at the large
          // icon width stands in.
          String icon = Utils.nullIfEmptyString(msg.entry.fromBadge.attrs.icon);

          // Resized to the large icon width, cropped square and rounded with a radius of half that
          // width, so the icon comes out round.
          Bitmap bitmapRaw = Picasso.with(this).load(icon)
              .transform(new CropSquareTransformation())
              .transform(new RoundedTransformation(
                  getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width) / 2,
                  0
              ))
              .resizeDimen(android.R.dimen.notification_large_icon_width, android.R.dimen.notification_large_icon_width)
              .get();

          if (bitmapRaw == null) {
            LettersAvatar la = AvatarUtils.getDefaultAvatarForBadge(this, msg.entry.fromBadge);
            la.setSize(getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width));
            la.setShape(1);
            bitmapRaw = Utils.drawableToBitmap(la);
          }

          Timber.d("icon loaded");

          String notificationText;

          notificationText = lastSender ? messageBody : getResources().getQuantityString(
              R.plurals.d_new_messages,
              chatUpdates.size(), chatUpdates.size()
          );


          String notificationTextFull;
          // The summary always shows the count, even for a single message.
          notificationTextFull = getResources().getQuantityString(
              R.plurals.d_new_messages,
              chatUpdates.size(),
              chatUpdates.size()
          );
          NotificationCompat.InboxStyle inbox = new NotificationCompat.InboxStyle();

          // One inbox line per message text, in the reversed order.
          for (Message update : chatUpdates) {
            inbox.addLine(update.entry.text);
          }

          inbox.setSummaryText(notificationTextFull);

          boolean sound = preferences.getBoolean("SETTINGS_SOUND_ENABLED", true);
          Intent intent;
          if (checkProtected()) {
            intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            BaseAppActivity.putArgs(intent, getString(R.string.builder_app_id), null);
          } else {
            // An unprotected tap opens a chat screen built from the message's recipient badge id
            // and its sender badge.
            intent = ModalEventActivity.intent(
                this,
                getString(R.string.builder_app_id),
                null,
                ChatFragment.newInstance(msg.entry.toBadge.id, msg.entry.fromBadge)
            );
          }

          // Keyed by the sender badge id like the tag below, so each sender's notification opens
          // its own chat.
          PendingIntent pendingIntent = PendingIntent.getActivity(
              this,
              badgeId.hashCode(),
              intent,
              PendingIntent.FLAG_UPDATE_CURRENT
          );

          Timber.d("cooking notification");
          android.app.Notification notification = new NotificationCompat.Builder(this)
              .setContentTitle(title)
              .setLargeIcon(bitmapRaw)
              .setSmallIcon(R.drawable.ic_message_statusbar)
              .setContentText(lastSender ? notificationText : notificationTextFull)
              .setStyle(inbox)
              .setDefaults(android.app.Notification.DEFAULT_LIGHTS | android.app.Notification.DEFAULT_VIBRATE)
              .setSound(sound ? ringtoneUri : null)
              .setAutoCancel(true)
              .setContentIntent(pendingIntent)
              .build();

          notificationManager.notify(badgeId, CHAT_NOTIFICATION_ID, notification);
          Timber.d("Chat notificaiton for %s", chatUpdates.toString());
        }
      } catch (Exception e) {
        Timber.e(e, "message push processing failed");
      }
    }

    return !TextUtils.isEmpty(messageId);
  }

  /**
   * Only a case-insensitive "true" gives true; a missing value gives false, and any exception,
   * such as a null settings map, also gives false.
   */
  static Boolean isMessagingDisabled(Profile profile) {
    Boolean disabled;
    try {
      disabled = Boolean.parseBoolean(profile.settings.get("disable_messaging"));
    } catch (Exception e) {
      disabled = false;
    }
    return disabled;
  }

  /**
   * Error fallback that treats a failed lookup as messaging not disabled.
   */
  static Boolean notDisabledOnError(Throwable e) {
    return false;
  }

  /**
   * Ignores list and emits only the first conversation update for the badge, then completes.
   */
  final rx.Observable conversationUpdates(String badgeId, List list) {
    return chatDataset.getConversationUpdates(badgeId).first();
  }

  // keeps only the messages newer than the last read mark stored for the badge
  final rx.Observable unreadMessages(String badgeId, List messages) {
    // Reads the first briefcase snapshot, keeps read marks whose badge equals badgeId, and uses
    // "0" when none exists; ChatIdFilterFunc then filters messages against each mark.
    return briefcaseHelper.getBriefcaseObservable()
        .first()
        .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
        .ofType(ChatReadBriefcase.class)
        .filter(ChatReadFunc.create(badgeId))
        .map(ChatReadMarkFunc.getInstance())
        .defaultIfEmpty("0")
        .flatMap(ChatIdFilterFunc.create(messages));
  }

  static Boolean isReadMarkFor(String badgeId, ChatReadBriefcase briefcase) {
    // Casts attrs without a check, so every briefcase passed here must carry ChatReadAttrs with a
    // non-null badge.
    return ((ChatReadBriefcase.ChatReadAttrs) briefcase.attrs).badge.equals(badgeId);
  }

  static String lastReadId(ChatReadBriefcase briefcase) {
    // Returns the id stored as the last read message for that badge.
    return ((ChatReadBriefcase.ChatReadAttrs) briefcase.attrs).last;
  }

  static Boolean isUnread(String lastReadId, Message message) {
    // Plain string comparison: a message is unread when its id sorts after the last read id, for
    // example "b7" after "a9".
    return lastReadId.compareTo(message.id) < 0;
  }

  static rx.Observable messagesAfter(List messages, String lastReadId) {
    // Emits only the messages MessageFunc accepts for lastReadId, in list order.
    return rx.Observable.from(messages).filter(MessageFunc.create(lastReadId));
  }
}
