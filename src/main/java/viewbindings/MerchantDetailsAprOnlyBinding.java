/*
 * Wraps the APR only merchant details layout: inflate builds the tree and bind finds the one child
 * with id MerchantDetailsAprBinding, kept next to the LinearLayout root. That child is typed only
 * as View, so anything more specific needs a cast or a further lookup under it.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/merchant_details_apr_only.xml. */
public final class MerchantDetailsAprOnlyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View MerchantDetailsAprBinding;

  private MerchantDetailsAprOnlyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View MerchantDetailsAprBinding) {
    this.rootView = rootView;
    this.MerchantDetailsAprBinding = MerchantDetailsAprBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsAprOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only shapes the root's layout params, then appends the
   * root with addView when asked; attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static MerchantDetailsAprOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_details_apr_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsAprOnlyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one way out: if the child is absent, the break skips the
    // return and the throw names R.id.MerchantDetailsAprBinding.
    missingId: {
      id = R.id.MerchantDetailsAprBinding;
      android.view.View MerchantDetailsAprBinding = ViewBindings.findChildViewById(rootView, id);
      if (MerchantDetailsAprBinding == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new MerchantDetailsAprOnlyBinding((android.widget.LinearLayout) rootView, MerchantDetailsAprBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
