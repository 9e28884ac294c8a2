/*
 * Binds the page for replacing the autopay payment instrument: a LinearLayout root containing a
 * payment instrument selection view and a cancel button. Both inflate methods funnel into bind,
 * which resolves the two children by ID and throws if either is absent.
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

/** View binding of layout/replace_autopay_instrument_page.xml. */
public final class ReplaceAutopayInstrumentPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Looked up through the snake_case ID select_payment_instrument_view, unlike cancelButton's
   * camelCase ID.
   */
  @NonNull
  public final android.widget.LinearLayout selectPaymentInstrumentView;

  @NonNull
  public final android.widget.Button cancelButton;

  private ReplaceAutopayInstrumentPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout selectPaymentInstrumentView, @NonNull android.widget.Button cancelButton) {
    this.rootView = rootView;
    this.selectPaymentInstrumentView = selectPaymentInstrumentView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceAutopayInstrumentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceAutopayInstrumentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view is never attached during
    // inflation. The addView below does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.replace_autopay_instrument_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceAutopayInstrumentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_payment_instrument_view;
      android.widget.LinearLayout selectPaymentInstrumentView = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentInstrumentView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ReplaceAutopayInstrumentPageBinding((android.widget.LinearLayout) rootView, selectPaymentInstrumentView, cancelButton);
    }
    // id still holds whichever ID failed, checked in this order: selection view first, then cancel
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
