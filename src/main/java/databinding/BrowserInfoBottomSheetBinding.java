/*
 * Binds the info bottom sheet. After inflation, bind resolves a close view, three step texts, and
 * the jaldelin divider, loading view and text, in that order. The constructor keeps them with the
 * LinearLayout root. The browser page binding also nests this binding, calling bind on the
 * included sheet root instead of inflating this layout itself.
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

/** View binding of layout/browser_info_bottom_sheet.xml. */
public final class BrowserInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.TextView stepOne;

  @NonNull
  public final android.widget.TextView stepTwo;

  @NonNull
  public final android.widget.TextView stepThree;

  @NonNull
  public final android.view.View jaldelinDivider;

  @NonNull
  public final android.view.View jaldelinLoading;

  /**
   * A custom text view type. The lookup result is assigned directly to it, so a view with this id
   * but a different class throws ClassCastException inside bind.
   */
  @NonNull
  public final com.eldarix.ui.widget.MerchantJaldelinTextView jaldelinText;

  private BrowserInfoBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeButton, @NonNull android.widget.TextView stepOne, @NonNull android.widget.TextView stepTwo, @NonNull android.widget.TextView stepThree, @NonNull android.view.View jaldelinDivider, @NonNull android.view.View jaldelinLoading, @NonNull com.eldarix.ui.widget.MerchantJaldelinTextView jaldelinText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.stepThree = stepThree;
    this.jaldelinDivider = jaldelinDivider;
    this.jaldelinLoading = jaldelinLoading;
    this.jaldelinText = jaldelinText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given the parent so the root receives matching layout parameters, but
    // attaching is left to the check below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.browser_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first missing id. If stepTwo is absent, for
      // example, id is left at stepTwo and the three jaldelin views are never looked up.
      id = R.id.closeButton;
      android.view.View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.stepOne;
      android.widget.TextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      android.widget.TextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepThree;
      android.widget.TextView stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.jaldelinDivider;
      android.view.View jaldelinDivider = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinDivider == null) {
        break missingId;
      }

      id = R.id.jaldelinLoading;
      android.view.View jaldelinLoading = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinLoading == null) {
        break missingId;
      }

      id = R.id.jaldelinText;
      com.eldarix.ui.widget.MerchantJaldelinTextView jaldelinText = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a nested include of this sheet must also use that
      // root type.
      return new BrowserInfoBottomSheetBinding((android.widget.LinearLayout) rootView, closeButton, stepOne, stepTwo, stepThree, jaldelinDivider, jaldelinLoading, jaldelinText);
    }
    // Runs only after a break. getResourceName turns the saved numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
