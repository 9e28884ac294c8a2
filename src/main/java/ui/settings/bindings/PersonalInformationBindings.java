package ui.settings.bindings;

import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.PersonalInformationPage;

/**
 * Holds another AccountDetailsBindings rather than its views, so the account detail rows are
 * reached through personalInfoBindings.
 */
public final class PersonalInformationBindings {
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

}
