/*
 * Binds the settings more-information page's title text: bind casts the root to
 * SettingsMoreInformationPage, finds the titleText child and the constructor stores it.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.TextView;

import com.eldarix.settings.SettingsMoreInformationPage;

public final class MoreInformationBindings {
  public final TextView titleText;
  public MoreInformationBindings(
      SettingsMoreInformationPage rootView,
      TextView titleText) {
    this.titleText = titleText;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static MoreInformationBindings bind(View rootView) {
    // A root of another type throws ClassCastException before the lookup, and a missing titleText
    // throws NullPointerException.
    return new MoreInformationBindings(
        (SettingsMoreInformationPage) rootView,
        find(rootView, R.id.titleText));
  }

  /**
   * The found view is cast to TextView at the call in bind.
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
