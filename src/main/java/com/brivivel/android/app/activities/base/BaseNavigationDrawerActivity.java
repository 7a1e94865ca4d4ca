/*
 * Base activity that shows content between a left navigation drawer and a right
 * notification-center drawer. In onCreate it inflates the layout, binds views, installs the
 * toolbar as action bar and wires an ActionBarDrawerToggle. A drawer listener locks the opposite
 * drawer while one is open and unlocks it on close. Content switches picked from the left menu
 * wait on a Handler until the drawers close, and pending switches are dropped on pause. Toolbar,
 * padding view, drawer indicator and notification-icon visibility are set per fragment in
 * setupFragment, then saved and restored through the instance-state Bundle under the keys below.
 */
package com.brivivel.android.app.activities.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

/**
 * Abstract base class for activities with a navigation drawer on the left
 * and a notification center drawer on the right.
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

  private static final String IS_TOOLBAR_PADDING_VISIBLE = "is_toolbar_padding_visible";
  private static final String SAVED_STATE_HIDE_TOOLBAR = "hide_toolbar";

  public static final String SAVED_STATE_SHOW_NOTIFICATION_ICON = "saved_state_notification_icon";

  private static final String SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED =
      "BaseNavigationDrawerActivity.SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED";

  /**
   * This field and the two ids below are package-visible so the generated members injector in this
   * package can assign them.
   */
  AppMetadataHelper mAppMetadataHelper;

  @EventId
  String eventId;
  @AppId
  String appId;

  /**
   * These are assigned by ButterKnife.bind in onCreate and are null until then.
   */
  @BindView(R.id.activity_toolbar)
  protected Toolbar toolbar;
  @BindView(R.id.toolbar_padding_view)
  protected View mToolbarPaddingView;
  @BindView(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;

  private ActionBarDrawerToggle mDrawerToggle;
  /**
   * A no-argument Handler binds to the looper of the thread that constructs the activity.
   */
  private Handler mDrawerHandler = new Handler();
  /**
   * The delay is in milliseconds: the left-menu content switch fires 250 ms after the drawers
   * start closing.
   */
  private static final int DELAY_BEFORE_SWITCH_CONTENT = 250;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The order matters: the layout must be set before binding, and binding before
    // setSupportActionBar, or toolbar would still be null there and in initWithDrawerLayout.
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    initWithDrawerLayout();
  }

  /**
   * Setup drawers
   */
  private void initWithDrawerLayout() {
    // Set the drawer shadow
    mDrawerLayout.setDrawerShadow(R.drawable.left_menu_drawer_shadow, Gravity.START);

    // Set the drawer listener
    mDrawerToggle = new ActionBarDrawerToggle(this,
        mDrawerLayout,
        toolbar,
        R.string.drawer_open,
        R.string.drawer_close) {
      // This unlocks a side only while the opposite drawer is closed. For example, closing the
      // right drawer with the left one closed unlocks the left side again.
      public void onDrawerClosed(View view) {
        if (!mDrawerLayout.isDrawerOpen(Gravity.START)) {
          mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        }
        if (!mDrawerLayout.isDrawerOpen(Gravity.END)) {
          mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
        }
      }

      // Opening either drawer locks the other one closed, so at most one drawer can be swiped
      // open. Opening the right drawer also notifies the notification-center fragment if it is
      // attached.
      public void onDrawerOpened(View view) {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
          mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
          mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);

          final NotificationCenterFragment notificationCenterFragment =
              (NotificationCenterFragment) getSupportFragmentManager()
                  .findFragmentById(R.id.right_drawer);

          if (notificationCenterFragment != null) {
            notificationCenterFragment.onNotificationCenterOpened();
          }
        }
      }

      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        // Only right-drawer slides reach the toggle, so its indicator does not react while the
        // left drawer moves.
        if (drawerView.getId() == R.id.right_drawer) {
          super.onDrawerSlide(drawerView, slideOffset);
        }
      }
    };
    mDrawerLayout.setDrawerListener(mDrawerToggle);
    // Only MainActivity keeps the drawer indicator. Every other subclass shows a back arrow whose
    // click finishes the activity.
    if (this instanceof MainActivity) {
      //no action
    } else {
      mDrawerToggle.setDrawerIndicatorEnabled(false);
      toolbar.setNavigationOnClickListener(view -> finish());
      toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }
  }

  @Override
  protected void applyStatusBarColor(int color) {
    super.applyStatusBarColor(color);
    // The drawer layout draws the status bar area too, so it gets the color derived by
    // Utils.getStatusBarColor.
    mDrawerLayout.setStatusBarBackgroundColor(Utils.getStatusBarColor(color, this));
  }

  @Override
  public Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // This drops any content switch still queued by switchContent, so a left-menu choice made
    // under 250 ms before pausing is never applied.
    mDrawerHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home is handled in priority order: pop the fragment back stack, else close the left drawer,
    // else close the right drawer, else open the left drawer with the right one locked closed.
    switch (item.getItemId()) {
      case android.R.id.home:
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
          onBackPressed();
        } else if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
          mDrawerLayout.closeDrawer(Gravity.START);
        } else if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
          mDrawerLayout.closeDrawer(Gravity.END);
        } else {
          mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
          mDrawerLayout.openDrawer(Gravity.START);
        }
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // This routine captures an Android button press and closes the currently open drawer.
    // If no drawer is open, it calls the developer-defined function
    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
      mDrawerLayout.closeDrawer(Gravity.START);
    } else if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
      mDrawerLayout.closeDrawer(Gravity.END);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Sync the toggle state after onRestoreInstanceState has occurred.
    mDrawerToggle.syncState();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Pass any configuration change to the drawer toggle
    mDrawerToggle.onConfigurationChanged(newConfig);
  }

  @Override
  public void switchContent(final BaseFragment fragment, Source source, boolean replace) {
    // Both drawers are closed first. Clearing earlier callbacks before posting means that after
    // quick repeated selections, only the last one is switched in.
    if (source == Source.LEFT_MENU) {
      mDrawerLayout.closeDrawer(Gravity.START);

      if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
        mDrawerLayout.closeDrawer(Gravity.END);
      }

      // switch the content only after a short delay, while the drawers close
      mDrawerHandler.removeCallbacksAndMessages(null);
      mDrawerHandler.postDelayed(() -> {
        // The posted switch may run after the activity has begun finishing, so in that case it is
        // skipped.
        if (!isFinishing()) {
          switchFragmentContent(fragment, replace);
        }
      }, DELAY_BEFORE_SWITCH_CONTENT);
    } else {
      // Content switches from any other source go straight to the parent without a delay.
      super.switchContent(fragment, source, replace);
    }
  }

  /**
   * Opens the right drawer with the notification center, or closes it if it is already open.
   * An open navigation drawer is closed first.
   * @return true if the notification drawer was opened, false if it was closed
   */
  public boolean toogleNotificationCenter() {
    boolean shown = true;
    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
      mDrawerLayout.closeDrawer(Gravity.START);
    }
    if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
      mDrawerLayout.closeDrawer(Gravity.END);
      shown = false;
    } else {
      // The left drawer is locked so it cannot be swiped over the open notification center.
      // onDrawerClosed unlocks it again.
      mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
      mDrawerLayout.openDrawer(Gravity.END);
    }
    return shown;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.main, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // This relies on R.menu.main, inflated in onCreateOptionsMenu, having the notification_center
    // item with an action view. The click listener and the unread badge are refreshed on every
    // prepare.
    MenuItem menuItem = menu.findItem(R.id.notification_center);
    menuItem.setVisible(notificationMenuVisible);

    if (notificationMenuVisible) {
      View actionView = MenuItemCompat.getActionView(menuItem);
      actionView.setOnClickListener((v) -> toogleNotificationCenter());
      View unreadMessagesCount = actionView.findViewById(R.id.has_new_notifications);
      unreadMessagesCount.setVisibility(hasNewNotifications ? View.VISIBLE : View.GONE);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  protected void onSaveInstanceState(Bundle instanceState) {
    super.onSaveInstanceState(instanceState);
    // The indicator, padding and icon states are stored as booleans, and toolbar visibility as a
    // View visibility int. All use keys read back in onRestoreInstanceState.
    instanceState.putBoolean(SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED, mDrawerToggle.isDrawerIndicatorEnabled());
    instanceState.putBoolean(IS_TOOLBAR_PADDING_VISIBLE, mToolbarPaddingView.getVisibility() == View.VISIBLE);
    instanceState.putBoolean(SAVED_STATE_SHOW_NOTIFICATION_ICON, notificationMenuVisible);
    instanceState.putInt(SAVED_STATE_HIDE_TOOLBAR, Utils.nullSafe(() -> getToolbar().getVisibility(), View.VISIBLE));
  }

  @Override
  protected void onRestoreInstanceState(Bundle instanceState) {
    super.onRestoreInstanceState(instanceState);

    // When a key is missing, the defaults are: indicator enabled, padding visible, notification
    // icon hidden, and toolbar VISIBLE.
    boolean isDrawerIndicatorEnabled = instanceState.getBoolean(SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED, true);
    mDrawerToggle.setDrawerIndicatorEnabled(isDrawerIndicatorEnabled);

    boolean isToolbarPaddingEnabled = instanceState.getBoolean(IS_TOOLBAR_PADDING_VISIBLE, true);
    mToolbarPaddingView.setVisibility(isToolbarPaddingEnabled ? View.VISIBLE : View.GONE);

    notificationMenuVisible = instanceState.getBoolean(SAVED_STATE_SHOW_NOTIFICATION_ICON, false);
    Utils.nullSafe(() -> getToolbar().setVisibility(instanceState.getInt(SAVED_STATE_HIDE_TOOLBAR, View.VISIBLE)));
  }

  public DrawerLayout getDrawerLayout() {
    return mDrawerLayout;
  }

  @Override
  protected void setupFragment(BaseAppFragment fragment) {
    // The fragment replaces whatever is in content_frame. The title, notification icon and toolbar
    // state are then updated to match it.
    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    setupTitle(fragment);
    updateNotificationIcon(fragment);
    //no padding if the system toolbar is hidden or the fragment already lies below the toolbar
    boolean hideSystemToolbar = fragment.hideSystemToolbar();
    // Example: with hideSystemToolbar false and isBelowToolbar true, the padding view is hidden
    // while the toolbar stays visible.
    boolean hideToolbarPadding = hideSystemToolbar || fragment.isBelowToolbar();
    mToolbarPaddingView.setVisibility(hideToolbarPadding ? View.GONE : View.VISIBLE);
    Utils.nullSafe(() -> getToolbar().setVisibility(hideSystemToolbar ? View.GONE : View.VISIBLE));
  }

  @Override
  protected BaseAppFragment createInitialFragment(AppStageConfig appStageConfig) {
    BaseAppFragment destinationFragment;
    // Both branches make the same call, so the initial fragment depends only on
    // isEventOrSingleEvent of the config data.
    if (appStageConfig.data instanceof AppConfigDetails) {
      destinationFragment = createMainFragment(
          appStageConfig.data.isEventOrSingleEvent());
    } else {
      destinationFragment = createMainFragment(appStageConfig.data.isEventOrSingleEvent());
    }
    return destinationFragment;
  }

  /**
   * Update notification icon visibility according to visibility of corresponding property in fragment,
   * if the notification center drawer is present.
   */
  private void updateNotificationIcon(BaseFragment fragment) {
    boolean show = fragment.isNotificationMenuVisible();
    NotificationCenterFragment fragmentReference = (NotificationCenterFragment) getSupportFragmentManager()
        .findFragmentById(R.id.right_drawer);
    // The flag changes only while the notification drawer fragment is attached; otherwise the
    // previous value stays. Invalidating the menu makes onPrepareOptionsMenu apply it.
    if (fragmentReference != null) {
      notificationMenuVisible = show;
      supportInvalidateOptionsMenu();
    }
  }

  /**
   * Locks/unlocks a previously initialized drawer side to open.
   * @param lock - whether drawer should be locked or not
   */
  public void setRightDrawerLocked(boolean lock) {
    // A lock set here lasts only until a drawer next closes while the left drawer is not open,
    // because onDrawerClosed then unlocks the right side.
    mDrawerLayout.setDrawerLockMode(lock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED,
        Gravity.END);
  }

  final void onNotificationActionClick(View v) {
    toogleNotificationCenter();
  }

  /**
   * This returns the toolbar's visibility int boxed as an Object. Unlike onSaveInstanceState, it
   * has no fallback if getToolbar returns null.
   */
  final Object toolbarVisibility() {
    return getToolbar().getVisibility();
  }

  final void restoreToolbarVisibility(Bundle instanceState) {
    // This reads the same key and default as onRestoreInstanceState, but calls getToolbar
    // directly.
    getToolbar().setVisibility(instanceState.getInt(SAVED_STATE_HIDE_TOOLBAR, View.VISIBLE));
  }

  /**
   * GONE hides the toolbar fully, so it also frees its layout space, unlike INVISIBLE.
   */
  final void applyToolbarVisibility(boolean hideSystemToolbar) {
    getToolbar().setVisibility(hideSystemToolbar ? View.GONE : View.VISIBLE);
  }
}
