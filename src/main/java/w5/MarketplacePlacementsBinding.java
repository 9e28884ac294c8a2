/*
 * Binds the marketplace_placements layout to a LoadingLayout, a NavBar and a RecyclerView under a
 * LinearLayout root. Callers inflate through either overload or hand an existing tree to bind,
 * which checks all three ids before building the binding.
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

/** View binding of layout/marketplace_placements.xml. */
public final class MarketplacePlacementsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Types such as LoadingLayout and NavBar come from the lookup's generic return, so a view of
   * another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout loadingView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView merchantList;

  private MarketplacePlacementsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout loadingView, @NonNull com.eldarix.navigation.ui.widget.NavBar header, @NonNull androidx.recyclerview.widget.RecyclerView merchantList) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.header = header;
    this.merchantList = merchantList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplacePlacementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplacePlacementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_placements, parent, false);
    // attachToParent is honored only here, after inflation, so a true value with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplacePlacementsBinding bind(@NonNull View rootView) {
    int id;
    // header is searched only if loadingView was found, and merchantList only if both were; one
    // miss ends the search.
    missingId: {
      id = R.id.loadingView;
      com.eldarix.navigation.ui.widget.LoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.header;
      com.eldarix.navigation.ui.widget.NavBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.merchantList;
      androidx.recyclerview.widget.RecyclerView merchantList = ViewBindings.findChildViewById(rootView, id);
      if (merchantList == null) {
        break missingId;
      }

      return new MarketplacePlacementsBinding((android.widget.LinearLayout) rootView, loadingView, header, merchantList);
    }
    // The reported name comes from id as last assigned, so a missing merchantList yields a message
    // ending in id/merchantList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
