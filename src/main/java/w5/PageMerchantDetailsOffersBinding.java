/*
 * Binds the page_merchant_details_offers layout: four views under a LinearLayout root, reached
 * through an inflate overload or by passing an existing view to bind. bind finds loadingView,
 * offersList, titleText and backButton in that order. It constructs the binding only when all four
 * exist, and otherwise throws with the name of the first missing id.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/page_merchant_details_offers.xml. */
public final class PageMerchantDetailsOffersBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared with a button component type. The assignment from findChildViewById casts to that
   * type, so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final com.eldarix.ui.components.button.AffirmButton loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView offersList;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.Button backButton;

  private PageMerchantDetailsOffersBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.ui.components.button.AffirmButton loadingView, @NonNull androidx.recyclerview.widget.RecyclerView offersList, @NonNull android.widget.TextView titleText, @NonNull android.widget.Button backButton) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.offersList = offersList;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMerchantDetailsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMerchantDetailsOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, which
    // is what bind must receive. With attachToParent true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.page_merchant_details_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMerchantDetailsOffersBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here with id left on the failed view, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.loadingView;
      com.eldarix.ui.components.button.AffirmButton loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.offersList;
      androidx.recyclerview.widget.RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.backButton;
      android.widget.Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new PageMerchantDetailsOffersBinding((android.widget.LinearLayout) rootView, loadingView, offersList, titleText, backButton);
    }
    // Reached only through a break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
