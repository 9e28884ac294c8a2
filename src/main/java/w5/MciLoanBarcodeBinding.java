/*
 * Binds the mci_loan_barcode layout, whose LinearLayout root must contain one view with id navBar,
 * exposed as a plain View.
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

/** View binding of layout/mci_loan_barcode.xml. */
public final class MciLoanBarcodeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View navBar;

  private MciLoanBarcodeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View navBar) {
    this.rootView = rootView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MciLoanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MciLoanBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, which bind later casts to
    // LinearLayout; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.mci_loan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MciLoanBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is a missing navBar.
    missingId: {
      id = R.id.navBar;
      android.view.View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when navBar was found.
      return new MciLoanBarcodeBinding((android.widget.LinearLayout) rootView, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
