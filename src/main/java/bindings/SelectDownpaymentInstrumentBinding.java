/*
 * Binds the root LinearLayout of layout select_downpayment_instrument to its navBar and
 * loadingLayout views. Callers inflate through either overload or pass an existing root to bind.
 * bind looks up navBar and then loadingLayout, and throws on the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/select_downpayment_instrument.xml. */
public final class SelectDownpaymentInstrumentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.widget.FrameLayout loadingLayout;

  private SelectDownpaymentInstrumentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDownpaymentInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDownpaymentInstrumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_downpayment_instrument, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root stays attached even if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDownpaymentInstrumentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id naming it; only a complete run returns a binding.
    missingId: {
      id = R.id.navBar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      android.widget.FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new SelectDownpaymentInstrumentBinding((android.widget.LinearLayout) rootView, navBar, loadingLayout);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
