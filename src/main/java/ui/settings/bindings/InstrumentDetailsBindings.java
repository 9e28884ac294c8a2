package ui.settings.bindings;

import android.widget.Button;

import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.InstrumentDetailsPage;

public final class InstrumentDetailsBindings {
  public final LoadingLayout loadingLayout;
  public final NavBar navBar;

  public final Button removeButton;
  /**
   * Holds the loading layout, nav bar and remove button of an InstrumentDetailsPage; each
   * reference is stored as passed, without checks.
   */
  public InstrumentDetailsBindings(
      InstrumentDetailsPage rootView,
      LoadingLayout loadingLayout,
      NavBar navBar,
      Button removeButton) {
    this.loadingLayout = loadingLayout;
    this.navBar = navBar;
    this.removeButton = removeButton;
  }

}
