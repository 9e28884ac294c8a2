/*
 * Binds the personal information page, including a nested account-details block: bind finds the
 * child under personalInfoBindings and runs AccountDetailsBindings.bind on it, then finds the
 * compose view, nav bar and refresh layout.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.PersonalInformationPage;

public final class PersonalInformationBindings {
  /**
   * A whole nested binding, not a single view; its own fields are reached through it.
   */
  public final AccountDetailsBindings personalInfoBindings;
  public final ComposeView composeView;
  public final NavBar navBar;

  public final SwipeRefreshLayout refreshLayout;
  public PersonalInformationBindings(
      PersonalInformationPage rootView,
      AccountDetailsBindings personalInfoBindings,
      ComposeView composeView,
      NavBar navBar,
      SwipeRefreshLayout refreshLayout) {
    this.personalInfoBindings = personalInfoBindings;
    this.composeView = composeView;
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static PersonalInformationBindings bind(View rootView) {
    // Order matters for errors: after the root cast, the nested block's 21 lookups all run before
    // composeView, so an id missing inside it is reported first. The nested view must also be an
    // AccountDetailsView or its bind throws ClassCastException.
    return new PersonalInformationBindings(
        (PersonalInformationPage) rootView,
        AccountDetailsBindings.bind(find(rootView, R.id.personalInfoBindings)),
        find(rootView, R.id.composeView),
        find(rootView, R.id.navBar),
        find(rootView, R.id.refreshLayout));
  }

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
