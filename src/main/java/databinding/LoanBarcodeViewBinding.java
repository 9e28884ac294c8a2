/*
 * Wraps the inflated barcode layout and exposes typed references to its two images and its text
 * view. Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and
 * throws on the first one that is absent, so a binding only exists once all three views have been
 * found.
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

/** View binding of layout/loan_barcode_layout.xml, the layout LoanBarcodeView inflates. */
public final class LoanBarcodeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ImageView barcode;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView companyName;

  /**
   * Public, so a caller that already holds the root and the three views can build a binding
   * without any lookup. No null checks happen here, so the non-null promise rests on the caller.
   */
  public LoanBarcodeViewBinding(@NonNull View rootView, @NonNull android.widget.ImageView barcode,
      @NonNull android.widget.ImageView logo, @NonNull android.widget.TextView companyName) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.logo = logo;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanBarcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanBarcodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root, not the parent, reaches bind. The
    // parent only supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.loan_barcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanBarcodeViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view.
    // For example, with the barcode found but no logo, it holds R.id.barcodeViewLogo.
    int id;
    missingId: {
      id = R.id.barcodeViewBarcode;
      android.widget.ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }
      id = R.id.barcodeViewLogo;
      android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.companyName;
      android.widget.TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      return new LoanBarcodeViewBinding(rootView, barcode, logo, companyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
