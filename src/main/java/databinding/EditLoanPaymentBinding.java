/*
 * Binds the edit_loan_payment layout's root LinearLayout to one required FrameLayout child.
 * inflate passes the new root to bind, which finds that child by id or throws a
 * NullPointerException naming it, so a returned binding never holds a null field.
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

/** View binding of layout/edit_loan_payment.xml. */
public final class EditLoanPaymentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Bound as FrameLayout, so callers can place content inside it through the ViewGroup API without
   * a cast.
   */
  @NonNull
  public final android.widget.FrameLayout selectLoanPaymentOptionsWrapper;

  private EditLoanPaymentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout selectLoanPaymentOptionsWrapper) {
    this.rootView = rootView;
    this.selectLoanPaymentOptionsWrapper = selectLoanPaymentOptionsWrapper;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLoanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLoanPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root; attaching it by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_loan_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLoanPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectLoanPaymentOptionsWrapper;
      android.widget.FrameLayout selectLoanPaymentOptionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectLoanPaymentOptionsWrapper == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new EditLoanPaymentBinding((android.widget.LinearLayout) rootView, selectLoanPaymentOptionsWrapper);
    }
    // Only one id is checked, so this message names the selectLoanPaymentOptionsWrapper resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
