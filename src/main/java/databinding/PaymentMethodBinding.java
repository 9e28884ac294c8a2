/*
 * Binds the payment method layout: a LinearLayout root with a NavBar, a ProgressBar, a
 * MessageTextView tooltip, two TextViews, three FrameLayout containers and two children typed only
 * as View. Both inflate overloads funnel into bind, which finds the ten children in the order
 * their fields are declared and stops at the first one absent. The constructor is private and
 * called only from bind after all ten lookups succeed, so every instance has all ten references
 * set. The binding holds no state beyond these references.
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

/** View binding of layout/payment_method.xml. */
public final class PaymentMethodBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navigationBar;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final android.widget.FrameLayout addPaymentMethodLayout;

  /**
   * Typed as View, so only View methods are available without a cast; the same holds for
   * selectedPaymentMethod.
   */
  @NonNull
  public final android.view.View addPaymentMethod;

  @NonNull
  public final android.view.View selectedPaymentMethod;

  @NonNull
  public final android.widget.FrameLayout selectedPaymentMethodLayout;

  @NonNull
  public final com.eldarix.ui.widget.MessageTextView tooltip;

  @NonNull
  public final android.widget.TextView paymentMethodError;

  @NonNull
  public final android.widget.FrameLayout resetPageButtonContainer;

  @NonNull
  public final android.widget.TextView paymentMethodDisclosure;

  private PaymentMethodBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navigationBar, @NonNull android.widget.ProgressBar loadingIndicator, @NonNull android.widget.FrameLayout addPaymentMethodLayout, @NonNull android.view.View addPaymentMethod, @NonNull android.view.View selectedPaymentMethod, @NonNull android.widget.FrameLayout selectedPaymentMethodLayout, @NonNull com.eldarix.ui.widget.MessageTextView tooltip, @NonNull android.widget.TextView paymentMethodError, @NonNull android.widget.FrameLayout resetPageButtonContainer, @NonNull android.widget.TextView paymentMethodDisclosure) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.loadingIndicator = loadingIndicator;
    this.addPaymentMethodLayout = addPaymentMethodLayout;
    this.addPaymentMethod = addPaymentMethod;
    this.selectedPaymentMethod = selectedPaymentMethod;
    this.selectedPaymentMethodLayout = selectedPaymentMethodLayout;
    this.tooltip = tooltip;
    this.paymentMethodError = paymentMethodError;
    this.resetPageButtonContainer = resetPageButtonContainer;
    this.paymentMethodDisclosure = paymentMethodDisclosure;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping the third argument false lets the parent build the root's
    // layout params from its layout_* attributes. The call still returns the layout root itself,
    // so bind gets the LinearLayout.
    View root = inflater.inflate(R.layout.payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces a chain of nested ifs: any failed lookup breaks straight to the
    // error code after it, with id still set to that lookup's ID.
    missingId: {
      id = R.id.navigationBar;
      // findChildViewById searches the views below rootView and skips rootView itself, so an ID
      // placed on the root would not be matched.
      com.eldarix.navigation.ui.widget.NavBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      android.widget.ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.addPaymentMethodLayout;
      android.widget.FrameLayout addPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.addPaymentMethod;
      android.view.View addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.selectedPaymentMethod;
      android.view.View selectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.selectedPaymentMethodLayout;
      android.widget.FrameLayout selectedPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethodLayout == null) {
        break missingId;
      }

      // If tooltip and every view after it were missing, the message would name only tooltip,
      // since the block exits on the first null.
      id = R.id.tooltip;
      com.eldarix.ui.widget.MessageTextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.paymentMethodError;
      android.widget.TextView paymentMethodError = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodError == null) {
        break missingId;
      }

      id = R.id.resetPageButtonContainer;
      android.widget.FrameLayout resetPageButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetPageButtonContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodDisclosure;
      android.widget.TextView paymentMethodDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDisclosure == null) {
        break missingId;
      }

      return new PaymentMethodBinding((android.widget.LinearLayout) rootView, navigationBar, loadingIndicator, addPaymentMethodLayout, addPaymentMethod, selectedPaymentMethod, selectedPaymentMethodLayout, tooltip, paymentMethodError, resetPageButtonContainer, paymentMethodDisclosure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though nothing was dereferenced, so code
    // catching binding failures has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
