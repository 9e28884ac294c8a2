/*
 * Binds the payment method selection page: a LinearLayout root holding a NavBar and a
 * RecyclerView. inflate produces the view tree, and bind resolves navbarView and then
 * instrumentList by id. bind returns a binding only when both views exist and throws otherwise.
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

/** View binding of layout/select_payment_method_page.xml. */
public final class SelectPaymentMethodPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navbarView;

  /**
   * instrumentList is exposed as a RecyclerView. This binding only holds the reference; it sets no
   * adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView instrumentList;

  private SelectPaymentMethodPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navbarView, @NonNull androidx.recyclerview.widget.RecyclerView instrumentList) {
    this.rootView = rootView;
    this.navbarView = navbarView;
    this.instrumentList = instrumentList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching stays a separate step
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.select_payment_method_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodPageBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups there are three outcomes. If both are found, a binding is returned. If
    // navbarView is missing, the exception names navbarView and instrumentList is never checked.
    // If navbarView is found but instrumentList is missing, the exception names instrumentList.
    missingId: {
      id = R.id.navbarView;
      com.eldarix.navigation.ui.widget.NavBar navbarView = ViewBindings.findChildViewById(rootView, id);
      if (navbarView == null) {
        break missingId;
      }

      id = R.id.instrumentList;
      androidx.recyclerview.widget.RecyclerView instrumentList = ViewBindings.findChildViewById(rootView, id);
      if (instrumentList == null) {
        break missingId;
      }

      return new SelectPaymentMethodPageBinding((android.widget.LinearLayout) rootView, navbarView, instrumentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
