/*
 * Binds a page layout whose LinearLayout root holds a Button, a RecyclerView, a LinearLayout, a
 * LoadingLayout and a plain View, all required. Either inflate overload leads to bind. bind
 * resolves the five IDs in a fixed order, stops at the first absent one and names it in a
 * NullPointerException. Only when all five are present does it cast the root and call the private
 * constructor.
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

/** View binding of layout/merchant_browser_v2_page.xml. */
public final class MerchantBrowserV2PageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button valviRoV2FullFilterButton;

  /**
   * Only looked up here; the adapter and layout manager are left to the code holding the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView valviRoV2Recycler;

  @NonNull
  public final android.widget.LinearLayout valviRoV2FilterContainer;

  /**
   * Typed as plain View, so any widget under this ID passes the lookup.
   */
  @NonNull
  public final android.view.View valviRoV2FilterScroll;

  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout valviRoV2LoadingView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private MerchantBrowserV2PageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button valviRoV2FullFilterButton, @NonNull androidx.recyclerview.widget.RecyclerView valviRoV2Recycler, @NonNull android.widget.LinearLayout valviRoV2FilterContainer, @NonNull android.view.View valviRoV2FilterScroll, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout valviRoV2LoadingView) {
    this.rootView = rootView;
    this.valviRoV2FullFilterButton = valviRoV2FullFilterButton;
    this.valviRoV2Recycler = valviRoV2Recycler;
    this.valviRoV2FilterContainer = valviRoV2FilterContainer;
    this.valviRoV2FilterScroll = valviRoV2FilterScroll;
    this.valviRoV2LoadingView = valviRoV2LoadingView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantBrowserV2PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantBrowserV2PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.merchant_browser_v2_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantBrowserV2PageBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error names the first gap. For example, if the button and
    // the list are found but the filter container is not, the message names
    // R.id.valviRoV2FilterContainer.
    int id;
    missingId: {
      id = R.id.valviRoV2FullFilterButton;
      android.widget.Button valviRoV2FullFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (valviRoV2FullFilterButton == null) {
        break missingId;
      }

      id = R.id.valviRoV2Recycler;
      androidx.recyclerview.widget.RecyclerView valviRoV2Recycler = ViewBindings.findChildViewById(rootView, id);
      if (valviRoV2Recycler == null) {
        break missingId;
      }

      id = R.id.valviRoV2FilterContainer;
      android.widget.LinearLayout valviRoV2FilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (valviRoV2FilterContainer == null) {
        break missingId;
      }

      id = R.id.valviRoV2FilterScroll;
      android.view.View valviRoV2FilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (valviRoV2FilterScroll == null) {
        break missingId;
      }

      id = R.id.valviRoV2LoadingView;
      com.eldarix.navigation.ui.widget.LoadingLayout valviRoV2LoadingView = ViewBindings.findChildViewById(rootView, id);
      if (valviRoV2LoadingView == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a wrong root type is detected.
      return new MerchantBrowserV2PageBinding((android.widget.LinearLayout) rootView, valviRoV2FullFilterButton, valviRoV2Recycler, valviRoV2FilterContainer, valviRoV2FilterScroll, valviRoV2LoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
