/*
 * Ties the split-pay autopay layout to typed references for its five named child views. inflate
 * builds the layout and hands the root to bind; bind looks up each child by id in a fixed order
 * and builds the binding only when all are found. Otherwise it throws an exception that names the
 * first missing id.
 */
package autopay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/split_pay_autopay.xml. */
public final class SplitPayAutopayBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given root view to LinearLayout, so any
   * other root type fails the cast.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView autopayDisclosure;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar toolbar;

  @NonNull
  public final com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingButton;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final android.view.View autopayTextView;

  @NonNull
  public final android.widget.Button confirmButton;

  private SplitPayAutopayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView autopayDisclosure, @NonNull com.eldarix.navigation.ui.widget.NavBar toolbar, @NonNull com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingButton, @NonNull android.view.View autopayTextView, @NonNull android.widget.Button confirmButton) {
    this.rootView = rootView;
    this.autopayDisclosure = autopayDisclosure;
    this.toolbar = toolbar;
    this.loadingButton = loadingButton;
    this.autopayTextView = autopayTextView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitPayAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is inflated detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitPayAutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.split_pay_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitPayAutopayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup leaves this labelled block at once, skipping the rest, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.autopayDisclosure;
      android.widget.TextView autopayDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (autopayDisclosure == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.eldarix.navigation.ui.widget.NavBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.autopayTextView;
      android.view.View autopayTextView = ViewBindings.findChildViewById(rootView, id);
      if (autopayTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new SplitPayAutopayBinding((android.widget.LinearLayout) rootView, autopayDisclosure, toolbar, loadingButton, autopayTextView, confirmButton);
    }
    // The id becomes its resource name for the message, such as the package-qualified name of
    // autopayDisclosure when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
