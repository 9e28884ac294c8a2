/*
 * Binds the pay in store bottom sheet layout, exposing its LinearLayout root and a single
 * ComposeView, buttonLayout, once bind confirms that view exists under the root.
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

/** View binding of layout/pay_in_store_bottom_sheet.xml. */
public final class PayInStoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView buttonLayout;

  private PayInStoreBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.compose.ui.platform.ComposeView buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayInStoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayInStoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_in_store_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayInStoreBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break here can come only from buttonLayout, so the exception
    // always names that ID.
    missingId: {
      id = R.id.buttonLayout;
      androidx.compose.ui.platform.ComposeView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PayInStoreBottomSheetBinding((android.widget.LinearLayout) rootView, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
