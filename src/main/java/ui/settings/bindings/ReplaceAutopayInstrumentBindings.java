/*
 * Binds the replace-autopay-instrument page's submit button and content layout: bind casts the
 * root, finds both ids, and the constructor stores them.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.eldarix.settings.ReplaceAutopayInstrumentPage;

public final class ReplaceAutopayInstrumentBindings {
  public final Button submitButton;
  public final LinearLayout contentLayout;
  /**
   * The two parameters have different types, so their order cannot be swapped at a direct
   * constructor call without a compile error.
   */
  public ReplaceAutopayInstrumentBindings(
      ReplaceAutopayInstrumentPage rootView,
      Button submitButton,
      LinearLayout contentLayout) {
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static ReplaceAutopayInstrumentBindings bind(View rootView) {
    // submitButton is looked up before contentLayout, so with both absent it is the one reported.
    return new ReplaceAutopayInstrumentBindings(
        (ReplaceAutopayInstrumentPage) rootView,
        find(rootView, R.id.submitButton),
        find(rootView, R.id.contentLayout));
  }

  /**
   * Shared lookup that throws rather than returning null.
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
