/*
 * Binds the main screen layout, whose root is a DrawerLayout holding a NavigationView, a store
 * button with its icon, a marketing section, a more-apps grid and a placeholder image. Both
 * inflate overloads create the tree and delegate to bind. bind resolves six ids one after another
 * and constructs the binding only when every one is present, otherwise it throws naming the first
 * missing id. The rootView and drawerLayout fields end up holding the same object.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.bramerel.mirror.frame.editor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout btnstore;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the object getRoot()
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llmarketinglayout;

  @NonNull
  public final GridView moreAppGrid;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView storeiconId;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout btnstore,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llmarketinglayout,
      @NonNull GridView moreAppGrid, @NonNull NavigationView navView,
      @NonNull ImageView placeholder, @NonNull ImageView storeiconId) {
    this.rootView = rootView;
    this.btnstore = btnstore;
    this.drawerLayout = drawerLayout;
    this.llmarketinglayout = llmarketinglayout;
    this.moreAppGrid = moreAppGrid;
    this.navView = navView;
    this.placeholder = placeholder;
    this.storeiconId = storeiconId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true the root is added afterwards with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and goes straight to the
    // exception, with id set to the lookup that returned null.
    missingId: {
      id = R.id.btnstore;
      RelativeLayout btnstore = ViewBindings.findChildViewById(rootView, id);
      if (btnstore == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by an id search, so it can only fail with
      // ClassCastException, never via the missing-id path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.llmarketinglayout;
      LinearLayout llmarketinglayout = ViewBindings.findChildViewById(rootView, id);
      if (llmarketinglayout == null) {
        break missingId;
      }

      id = R.id.moreAppGrid;
      GridView moreAppGrid = ViewBindings.findChildViewById(rootView, id);
      if (moreAppGrid == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.storeiconId;
      ImageView storeiconId = ViewBindings.findChildViewById(rootView, id);
      if (storeiconId == null) {
        break missingId;
      }

      // Reached only after all six searches returned views, so no field of the new binding is
      // null.
      return new ActivityMainBinding((DrawerLayout) rootView, btnstore, drawerLayout,
          llmarketinglayout, moreAppGrid, navView, placeholder, storeiconId);
    }
    // Turns the numeric id into its "package:id/name" resource name. For example, a layout without
    // nav_view produces a message ending in ":id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
