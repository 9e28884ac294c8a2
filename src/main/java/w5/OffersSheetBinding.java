/*
 * Binds the offers_sheet layout to a TextView and a Button under a LinearLayout root, checking
 * both ids in bind before building the binding.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/offers_sheet.xml. */
public final class OffersSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView declineReasonText;

  @NonNull
  public final android.widget.Button closeButton;

  private OffersSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView declineReasonText, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.declineReasonText = declineReasonText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_sheet, parent, false);
    // Attaching only after inflation keeps root as the layout's own root for bind; a true flag
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersSheetBinding bind(@NonNull View rootView) {
    int id;
    // declineReasonText is searched first, so if both views are missing the message names
    // declineReasonText.
    missingId: {
      id = R.id.declineReasonText;
      android.widget.TextView declineReasonText = ViewBindings.findChildViewById(rootView, id);
      if (declineReasonText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Every field is non-null here; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new OffersSheetBinding((android.widget.LinearLayout) rootView, declineReasonText, closeButton);
    }
    // getResourceName turns the failing id into its name, for example one ending in id/closeButton
    // when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
