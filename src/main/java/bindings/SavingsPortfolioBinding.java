/*
 * Binds the root LinearLayout of layout savings_portfolio to four views found by id: content,
 * refreshLayout, loadingLayout and PortfolioHomeBinding, each typed as its field declares. inflate
 * produces the root and delegates to bind. bind throws a NullPointerException naming the first id,
 * in that order, that it cannot find.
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

/** View binding of layout/savings_portfolio.xml. */
public final class SavingsPortfolioBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.CheckBox content;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingLayout;

  /**
   * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final android.view.View PortfolioHomeBinding;

  private SavingsPortfolioBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.CheckBox content, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, @NonNull com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingLayout, @NonNull android.view.View PortfolioHomeBinding) {
    this.rootView = rootView;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.loadingLayout = loadingLayout;
    this.PortfolioHomeBinding = PortfolioHomeBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Reads layout params from parent without attaching; the root is attached below only on
    // request.
    View root = inflater.inflate(R.layout.savings_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsPortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The found view is cast to the variable's type on assignment. A view of another class under
      // this id throws ClassCastException rather than breaking out.
      android.widget.CheckBox content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.PortfolioHomeBinding;
      // Any View type matches here, so only a missing id can fail this lookup.
      android.view.View PortfolioHomeBinding = ViewBindings.findChildViewById(rootView, id);
      if (PortfolioHomeBinding == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must itself be a LinearLayout or the
      // cast throws.
      return new SavingsPortfolioBinding((android.widget.LinearLayout) rootView, content, refreshLayout, loadingLayout, PortfolioHomeBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
