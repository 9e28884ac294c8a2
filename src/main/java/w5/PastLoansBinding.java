/*
 * Holds the three views of the past_loans layout, under a LinearLayout root: a loading container,
 * a RecyclerView and a tooltip View. Both inflate forms end in bind. bind looks up each id,
 * returns a binding only when all three are found, and otherwise throws naming the first absent
 * id.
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

/** View binding of layout/past_loans.xml. */
public final class PastLoansBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView loansRecyclerView;

  /**
   * Plain View type, so bind checks only that a view exists under this id, not its subtype.
   */
  @NonNull
  public final android.view.View tooltip;

  private PastLoansBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout loadingView, @NonNull androidx.recyclerview.widget.RecyclerView loansRecyclerView, @NonNull android.view.View tooltip) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.loansRecyclerView = loansRecyclerView;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.past_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastLoansBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error: if loadingView is present but both later views are
    // missing, the message names loansRecyclerView.
    missingId: {
      id = R.id.loadingView;
      com.eldarix.navigation.ui.widget.LoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loansRecyclerView;
      androidx.recyclerview.widget.RecyclerView loansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loansRecyclerView == null) {
        break missingId;
      }

      id = R.id.tooltip;
      android.view.View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The root cast happens here, after all three lookups have passed.
      return new PastLoansBinding((android.widget.LinearLayout) rootView, loadingView, loansRecyclerView, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
