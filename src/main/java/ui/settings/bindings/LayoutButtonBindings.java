/*
 * Binds a LinearLayout-rooted layout holding an action button and an input field; bind casts the
 * root, finds both children, and the constructor keeps only those two.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.eldarix.validator.NonEmptyValidatedEditText;

public final class LayoutButtonBindings {
// Binding variables
  public final Button actionButton;
  public final NonEmptyValidatedEditText inputField;
  public LayoutButtonBindings(
      LinearLayout rootView,
      Button actionButton,
      NonEmptyValidatedEditText inputField) {
    this.actionButton = actionButton;
    this.inputField = inputField;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static LayoutButtonBindings bind(View rootView) {
    // Any LinearLayout root passes the cast; actionButton is looked up before inputField, so it is
    // reported first when both are absent.
    return new LayoutButtonBindings(
        (LinearLayout) rootView,
        find(rootView, R.id.actionButton),
        find(rootView, R.id.inputField));
  }

  /**
   * The generic return lets the same helper yield a Button and a NonEmptyValidatedEditText.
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
