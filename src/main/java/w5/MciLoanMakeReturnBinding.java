/*
 * Binds the mci_loan_make_return layout to a View, a TextView and a LoadingLayout beneath a
 * LinearLayout root. bind does the work for both inflate overloads: it finds the three ids in
 * order and builds the binding only when all are present, otherwise throwing with the first
 * missing id's name.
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

/** View binding of layout/mci_loan_make_return.xml. */
public final class MciLoanMakeReturnBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View; callers must cast it themselves to use any subclass behavior.
   */
  @NonNull
  public final android.view.View barcodeView;

  @NonNull
  public final android.widget.TextView additionalInfoText;

  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout loadingView;

  private MciLoanMakeReturnBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View barcodeView, @NonNull android.widget.TextView additionalInfoText, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout loadingView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.additionalInfoText = additionalInfoText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MciLoanMakeReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MciLoanMakeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here, but only while attachToParent is false.
    View root = inflater.inflate(R.layout.mci_loan_make_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MciLoanMakeReturnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barcodeView, additionalInfoText, loadingView; a null from any one breaks to the
    // throw below without trying the rest.
    missingId: {
      id = R.id.barcodeView;
      android.view.View barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.additionalInfoText;
      android.widget.TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      com.eldarix.navigation.ui.widget.LoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new MciLoanMakeReturnBinding((android.widget.LinearLayout) rootView, barcodeView, additionalInfoText, loadingView);
    }
    // Example: if only loadingView is missing, the first two lookups succeed, id ends at
    // R.id.loadingView and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
