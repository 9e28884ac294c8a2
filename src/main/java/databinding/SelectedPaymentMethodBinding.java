/*
 * Binds the selected payment method layout: a LinearLayout root with one MessageTextView child
 * exposed as tooltip. inflate and bind share one path: inflation yields the root, then bind finds
 * tooltip by id. bind either wraps both views in a binding or throws naming the missing id.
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

/** View binding of layout/selected_payment_method.xml. */
public final class SelectedPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.ui.widget.MessageTextView tooltip;

  private SelectedPaymentMethodBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.ui.widget.MessageTextView tooltip) {
    this.rootView = rootView;
    this.tooltip = tooltip;
  }

  /**
   * Returns the same LinearLayout given to bind, typed more narrowly than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the labeled block has one exit: a null tooltip skips the
      // constructor and falls through to the throw.
      id = R.id.tooltip;
      com.eldarix.ui.widget.MessageTextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      return new SelectedPaymentMethodBinding((android.widget.LinearLayout) rootView, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
