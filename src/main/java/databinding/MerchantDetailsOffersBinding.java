/*
 * Binds a layout whose LinearLayout root holds a plain View, a TextView, a Button and a
 * MerchantOffersView, all required. bind checks the four IDs in order and throws on the first one
 * absent. Only then does it cast the root and call the private constructor. Both inflate overloads
 * route through bind.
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

/** View binding of layout/merchant_details_offers.xml. */
public final class MerchantDetailsOffersBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View, so any widget under this ID is accepted.
   */
  @NonNull
  public final android.view.View merchantOffers;

  @NonNull
  public final android.widget.TextView dealText;

  @NonNull
  public final android.widget.Button backButton;

  /**
   * findChildViewById is generic, so its result is cast to MerchantOffersView on assignment in
   * bind. A different widget under this ID throws ClassCastException instead of taking the
   * missing-ID path.
   */
  @NonNull
  public final app.merchant.MerchantOffersView loadingLayout;

  private MerchantDetailsOffersBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View merchantOffers, @NonNull android.widget.TextView dealText, @NonNull android.widget.Button backButton, @NonNull app.merchant.MerchantOffersView loadingLayout) {
    this.rootView = rootView;
    this.merchantOffers = merchantOffers;
    this.dealText = dealText;
    this.backButton = backButton;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailsOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.merchant_details_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsOffersBinding bind(@NonNull View rootView) {
    // Tracks the current ID. For example, with the first two views found but no back button, the
    // message names R.id.backButton.
    int id;
    missingId: {
      id = R.id.merchantOffers;
      android.view.View merchantOffers = ViewBindings.findChildViewById(rootView, id);
      if (merchantOffers == null) {
        break missingId;
      }

      id = R.id.dealText;
      android.widget.TextView dealText = ViewBindings.findChildViewById(rootView, id);
      if (dealText == null) {
        break missingId;
      }

      id = R.id.backButton;
      android.widget.Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      app.merchant.MerchantOffersView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Cast last, so a missing child is reported before a wrong root type is detected.
      return new MerchantDetailsOffersBinding((android.widget.LinearLayout) rootView, merchantOffers, dealText, backButton, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
