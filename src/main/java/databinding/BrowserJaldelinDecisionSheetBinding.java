/*
 * Binds the jaldelin decision sheet, a LinearLayout holding a close view and a custom jaldelin
 * text view. bind checks these two children in order, and the constructor stores them with the
 * root. The browser page binding reuses this binding for its included decision sheet.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/browser_jaldelin_decision_sheet.xml. */
public final class BrowserJaldelinDecisionSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View closeButton;

  /**
   * The custom type is enforced by the assignment in bind; a view with this id but a different
   * class throws ClassCastException.
   */
  @NonNull
  public final com.eldarix.ui.widget.MerchantJaldelinTextView jaldelinText;

  private BrowserJaldelinDecisionSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeButton, @NonNull com.eldarix.ui.widget.MerchantJaldelinTextView jaldelinText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.jaldelinText = jaldelinText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserJaldelinDecisionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserJaldelinDecisionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent for layout parameters only, then attaches by hand when asked; the
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.browser_jaldelin_decision_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserJaldelinDecisionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      android.view.View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Looked up only after closeButton succeeds, so with both views missing the error names
      // closeButton.
      id = R.id.jaldelinText;
      com.eldarix.ui.widget.MerchantJaldelinTextView jaldelinText = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which also applies when the page binding passes its
      // included sheet view.
      return new BrowserJaldelinDecisionSheetBinding((android.widget.LinearLayout) rootView, closeButton, jaldelinText);
    }
    // id names whichever of the two lookups failed, since each assignment comes just before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
