/*
 * Binds the six child views of a CollapsibleNavBar: wrapper layout, collapsing toolbar, subtitle,
 * toolbar title, title and nav bar. bind looks each one up by id in a fixed order inside a labeled
 * block. The first null breaks out of the block with id still set to that view's id. The code
 * after the block turns that id into a resource name and throws NullPointerException.
 */
package app.navigation.bindings;

import navigation3.ViewIds;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldarix.navigation.ui.widget.CollapsibleNavBar;
import com.eldarix.navigation.ui.widget.NavBar;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsibleNavBarBinding {
  public final @NonNull LinearLayout wrapper;

  public final @NonNull CollapsingToolbarLayout collapsingToolbar;

  public final @NonNull TextView subTitle;

  public final @NonNull TextView toolbarTitle;

  public final @NonNull TextView title;

  public final @NonNull NavBar navBar;

  public CollapsibleNavBarBinding(@NonNull CollapsibleNavBar rootView,
      @NonNull LinearLayout wrapper, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView subTitle, @NonNull TextView toolbarTitle, @NonNull TextView title,
      @NonNull NavBar navBar) {
    this.wrapper = wrapper;
    this.collapsingToolbar = collapsingToolbar;
    this.subTitle = subTitle;
    this.toolbarTitle = toolbarTitle;
    this.title = title;
    this.navBar = navBar;
  }

  public static @NonNull CollapsibleNavBarBinding bind(@NonNull CollapsibleNavBar rootView) {
    int id;
    // The labeled block stands in for nested ifs. Every break lands on the shared throw below, and
    // the return inside the block is the only way out when all views are found.
    missingId: {
      id = ViewIds.collapseNavWrapper;
      LinearLayout wrapper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.navSubTitleView;
      TextView subTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.navTitleOnToolbar;
      TextView toolbarTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.navTitleView;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.navToolbar;
      NavBar navBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the arguments must follow the constructor
      // order.
      return new CollapsibleNavBarBinding(rootView, wrapper, collapsingToolbar,
          subTitle, toolbarTitle, title, navBar);
    }
    // For example, if the wrapper and collapsing toolbar are found but the subtitle is not, id
    // here is ViewIds.navSubTitleView and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
