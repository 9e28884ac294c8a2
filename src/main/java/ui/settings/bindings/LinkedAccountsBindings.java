/*
 * Binds the linked accounts page's compose view and nav bar, plus the page itself: bind casts the
 * root, finds the two children, and hands all three to the constructor.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.LinkedAccountsPage;

public final class LinkedAccountsBindings {
  public final ComposeView composeView;
  /**
   * Holds the root view itself, filled by a second cast of rootView in bind rather than by a
   * lookup.
   */
  public final LinkedAccountsPage linkedAccountsPage;
  public final NavBar navBar;
  public LinkedAccountsBindings(
      LinkedAccountsPage rootView,
      ComposeView composeView,
      LinkedAccountsPage linkedAccountsPage,
      NavBar navBar) {
    this.composeView = composeView;
    this.linkedAccountsPage = linkedAccountsPage;
    this.navBar = navBar;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static LinkedAccountsBindings bind(View rootView) {
    // Both casts of rootView must succeed, and composeView is looked up before navBar.
    return new LinkedAccountsBindings(
        (LinkedAccountsPage) rootView,
        find(rootView, R.id.composeView),
        (LinkedAccountsPage) rootView,
        find(rootView, R.id.navBar));
  }

  /**
   * A missing id ends bind with a NullPointerException naming the resource.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
