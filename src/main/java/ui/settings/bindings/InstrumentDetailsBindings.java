/*
 * Binds the instrument details page's loading layout, nav bar and remove button: bind casts the
 * root, resolves each id through find, and the constructor stores the three views.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.Button;

import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.InstrumentDetailsPage;

public final class InstrumentDetailsBindings {
  public final LoadingLayout loadingLayout;
  public final NavBar navBar;

  public final Button removeButton;
  public InstrumentDetailsBindings(
      InstrumentDetailsPage rootView,
      LoadingLayout loadingLayout,
      NavBar navBar,
      Button removeButton) {
    this.loadingLayout = loadingLayout;
    this.navBar = navBar;
    this.removeButton = removeButton;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static InstrumentDetailsBindings bind(View rootView) {
    // With several ids missing, loadingLayout is reported first because arguments are evaluated
    // left to right.
    return new InstrumentDetailsBindings(
        (InstrumentDetailsPage) rootView,
        find(rootView, R.id.loadingLayout),
        find(rootView, R.id.navBar),
        find(rootView, R.id.removeButton));
  }

  /**
   * Throws NullPointerException for an absent id rather than returning null, so bind never hands a
   * null view to the constructor.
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
