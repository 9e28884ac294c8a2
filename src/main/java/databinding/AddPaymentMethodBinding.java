/*
 * Gives typed access to the icon, title and tooltip views of the add_payment_method layout.
 * inflate builds the layout and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the views up in a fixed order and throws on the first one absent,
 * so a returned instance has every field set.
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

/** View binding of layout/add_payment_method.xml. */
public final class AddPaymentMethodBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so a layout whose root is
   * another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView addPaymentMethodIcon;

  @NonNull
  public final android.widget.TextView addPaymentMethodTitle;

  @NonNull
  public final com.eldarix.ui.widget.MessageTextView tooltip;

  private AddPaymentMethodBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView addPaymentMethodIcon, @NonNull android.widget.TextView addPaymentMethodTitle, @NonNull com.eldarix.ui.widget.MessageTextView tooltip) {
    this.rootView = rootView;
    this.addPaymentMethodIcon = addPaymentMethodIcon;
    this.addPaymentMethodTitle = addPaymentMethodTitle;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the inflater the parent while passing false builds layout params for that parent
    // without adding the view, and makes inflate return the layout's own root.
    View root = inflater.inflate(R.layout.add_payment_method, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPaymentMethodIcon;
      android.widget.ImageView addPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.addPaymentMethodTitle;
      android.widget.TextView addPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tooltip;
      com.eldarix.ui.widget.MessageTextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      return new AddPaymentMethodBinding((android.widget.LinearLayout) rootView, addPaymentMethodIcon, addPaymentMethodTitle, tooltip);
    }
    // getResourceName gives a readable name of the form package:id/tooltip for the message instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
