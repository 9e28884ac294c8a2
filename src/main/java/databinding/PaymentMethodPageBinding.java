/*
 * Binds the payment method page layout, exposing its LinearLayout root and one MessageTextView,
 * tooltip, which bind requires to exist under the root before it creates the holder.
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

/** View binding of layout/payment_method_page.xml. */
public final class PaymentMethodPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.ui.widget.MessageTextView tooltip;

  private PaymentMethodPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.ui.widget.MessageTextView tooltip) {
    this.rootView = rootView;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodPageBinding bind(@NonNull View rootView) {
    int id;
    // Only tooltip is checked, so a missing view always reports that ID; the root's own type is
    // checked later, by the cast.
    missingId: {
      id = R.id.tooltip;
      com.eldarix.ui.widget.MessageTextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      return new PaymentMethodPageBinding((android.widget.LinearLayout) rootView, tooltip);
    }
    // getResourceName turns the numeric ID into a readable package:id/tooltip name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
