/*
 * Finds each required view of the fragment's layout through the Finder, casts it to its field's
 * type and stores it on the fragment. Clickable views also get listener objects that call back
 * into the fragment. Those views are recorded on an InnerUnbinder, which bind returns so the
 * caller can later detach the listeners and clear the fields. Last, the left-menu background color
 * is resolved from the source's resources and theme into bgColor.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.confl01ki5.R;

public class LeftMenuFragment$$ViewBinder<T extends LeftMenuFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    LeftMenuFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView uses the description string to name the field and method when the id is not
    // found. The description is used only for that report.
    view = (View) finder.findRequiredView(source, R.id.menu_list_view, "field 'mMenuListView' and method 'onItemClick'");
    // castView checks the view against ListView. The raw view is also kept on the unbinder so its
    // item listener can be removed later.
    target.mMenuListView = (ListView) finder.castView(view, R.id.menu_list_view, "field 'mMenuListView'");
    unbinder.menuListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new LeftMenuFragment$$ViewBinder$1(this, target));
    // This panel only gets a field and no listener, so the unbinder does not record it.
    view = (View) finder.findRequiredView(source, R.id.create_account_panel, "field 'mCreateAccountLayout'");
    target.mCreateAccountLayout = view;
    view = (View) finder.findRequiredView(source, R.id.back_to_events_list_container, "field 'backToEventsView' and method 'onBackToEventsListClick'");
    target.backToEventsView = view;
    unbinder.backToEventsContainer = view;
    view.setOnClickListener(new LeftMenuFragment$$ViewBinder$2(this, target));
    view = (View) finder.findRequiredView(source, R.id.powered_by_brivivel_container, "field 'poweredByBrivivelContainer' and method 'onPoweredByBrivivelClick'");
    target.poweredByBrivivelContainer = view;
    unbinder.poweredByContainer = view;
    view.setOnClickListener(new LeftMenuFragment$$ViewBinder$3(this, target));
    view = (View) finder.findRequiredView(source, R.id.back_to_events_arrow, "field 'backToEventsArrow'");
    target.backToEventsArrow = (ImageView) finder.castView(view, R.id.back_to_events_arrow, "field 'backToEventsArrow'");
    view = (View) finder.findRequiredView(source, R.id.profile_container, "field 'profileContainer' and method 'onProfileClick'");
    target.profileContainer = view;
    unbinder.profileContainerView = view;
    view.setOnClickListener(new LeftMenuFragment$$ViewBinder$4(this, target));
    view = (View) finder.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSeachClick'");
    target.searchView = view;
    unbinder.searchButtonView = view;
    view.setOnClickListener(new LeftMenuFragment$$ViewBinder$5(this, target));
    view = (View) finder.findRequiredView(source, R.id.powered_by_brivivel_info, "field 'poweredByBrivivelInfo'");
    target.poweredByBrivivelInfo = (ImageView) finder.castView(view, R.id.powered_by_brivivel_info, "field 'poweredByBrivivelInfo'");
    view = (View) finder.findRequiredView(source, R.id.powered_by_brivivel, "field 'poweredByBrivivel'");
    target.poweredByBrivivel = (ImageView) finder.castView(view, R.id.powered_by_brivivel, "field 'poweredByBrivivel'");
    // The field gets the cast button, but the listener and the unbinder entry use the plain view.
    view = (View) finder.findRequiredView(source, R.id.create_account_layout, "field 'createProfileButton' and method 'onProfileClicked'");
    target.createProfileButton = (BrivivelButton) finder.castView(view, R.id.create_account_layout, "field 'createProfileButton'");
    unbinder.createProfileButtonView = view;
    view.setOnClickListener(new LeftMenuFragment$$ViewBinder$6(this, target));
    view = (View) finder.findRequiredView(source, R.id.status_bar_padding_view, "field 'statusBarPaddingView'");
    target.statusBarPaddingView = view;
    view = (View) finder.findRequiredView(source, R.id.left_menu_layout, "field 'rootLayout'");
    target.rootLayout = (LinearLayout) finder.castView(view, R.id.left_menu_layout, "field 'rootLayout'");
    // The color lookup takes a Context from the source so that theme-dependent color values
    // resolve against the current theme.
    Context context = finder.getContext(source);
    target.bgColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.bg_left_menu);
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder instance which bind fills in and returns.
   */
  protected LeftMenuFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LeftMenuFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
