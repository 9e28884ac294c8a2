package ui.settings.bindings;

import androidx.compose.ui.platform.ComposeView;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.LinkedAccountsPage;

public final class LinkedAccountsBindings {
  public final ComposeView composeView;
  public final LinkedAccountsPage linkedAccountsPage;
  public final NavBar navBar;
  /**
   * rootView and linkedAccountsPage share a type; the field comes from the third parameter, so
   * pass the page there.
   */
  public LinkedAccountsBindings(
      LinkedAccountsPage rootView,
      ComposeView composeView,
      LinkedAccountsPage linkedAccountsPage,
      NavBar navBar) {
    this.composeView = composeView;
    this.linkedAccountsPage = linkedAccountsPage;
    this.navBar = navBar;
  }

}
