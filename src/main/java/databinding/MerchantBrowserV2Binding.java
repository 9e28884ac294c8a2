/*
 * Binds a layout whose LinearLayout root holds five required children: a Button, a LinearLayout, a
 * LoadingLayout and two plain Views. bind checks the five IDs in the order the fields are declared
 * and throws on the first one missing, so each field is non-null in any instance. Both inflate
 * overloads route through bind.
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

/** View binding of layout/merchant_browser_v2.xml. */
public final class MerchantBrowserV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button valviRoV2FullFilterButton;

  @NonNull
  public final android.widget.LinearLayout valviRoV2ButtonBarWrapper;

  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout valviRoLoading;

  @NonNull
  public final android.view.View valviRoHorizontalScrollView;

  /**
   * The field keeps the exact name of its ID, R.id.ViewBindingUtils, and is the last one checked
   * in bind.
   */
  @NonNull
  public final android.view.View ViewBindingUtils;

  /**
   * Private, so instances come only from bind once all five views have been found.
   */
  private MerchantBrowserV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button valviRoV2FullFilterButton, @NonNull android.widget.LinearLayout valviRoV2ButtonBarWrapper, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout valviRoLoading, @NonNull android.view.View valviRoHorizontalScrollView, @NonNull android.view.View ViewBindingUtils) {
    this.rootView = rootView;
    this.valviRoV2FullFilterButton = valviRoV2FullFilterButton;
    this.valviRoV2ButtonBarWrapper = valviRoV2ButtonBarWrapper;
    this.valviRoLoading = valviRoLoading;
    this.valviRoHorizontalScrollView = valviRoHorizontalScrollView;
    this.ViewBindingUtils = ViewBindingUtils;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantBrowserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantBrowserV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.merchant_browser_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantBrowserV2Binding bind(@NonNull View rootView) {
    // Remembers which ID is being looked up. For example, with the button and the wrapper found
    // but no loading view, the exception names R.id.valviRoLoading.
    int id;
    missingId: {
      id = R.id.valviRoV2FullFilterButton;
      android.widget.Button valviRoV2FullFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (valviRoV2FullFilterButton == null) {
        break missingId;
      }

      id = R.id.valviRoV2ButtonBarWrapper;
      android.widget.LinearLayout valviRoV2ButtonBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (valviRoV2ButtonBarWrapper == null) {
        break missingId;
      }

      id = R.id.valviRoLoading;
      com.eldarix.navigation.ui.widget.LoadingLayout valviRoLoading = ViewBindings.findChildViewById(rootView, id);
      if (valviRoLoading == null) {
        break missingId;
      }

      id = R.id.valviRoHorizontalScrollView;
      android.view.View valviRoHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (valviRoHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ViewBindingUtils;
      android.view.View ViewBindingUtils = ViewBindings.findChildViewById(rootView, id);
      if (ViewBindingUtils == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed. A root of another
      // ViewGroup type that holds every child fails here with ClassCastException.
      return new MerchantBrowserV2Binding((android.widget.LinearLayout) rootView, valviRoV2FullFilterButton, valviRoV2ButtonBarWrapper, valviRoLoading, valviRoHorizontalScrollView, ViewBindingUtils);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
