/*
 * Binds the confirm_income_page layout: inflation flows into bind, which finds the single required
 * confirmIncomeSubmit child and wraps it together with the root LinearLayout. If that child is
 * absent, bind throws a NullPointerException naming its resource instead of returning a binding.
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

/** View binding of layout/confirm_income_page.xml. */
public final class ConfirmIncomePageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed only as View, so callers must cast it to reach widget-specific methods.
   */
  @NonNull
  public final android.view.View confirmIncomeSubmit;

  private ConfirmIncomePageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View confirmIncomeSubmit) {
    this.rootView = rootView;
    this.confirmIncomeSubmit = confirmIncomeSubmit;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIncomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmIncomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.confirm_income_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIncomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmIncomeSubmit;
      android.view.View confirmIncomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (confirmIncomeSubmit == null) {
        break missingId;
      }

      return new ConfirmIncomePageBinding((android.widget.LinearLayout) rootView, confirmIncomeSubmit);
    }
    // Only reachable after the one lookup failed, so this message names the confirmIncomeSubmit
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
