/*
 * Binds a savings_home layout whose LinearLayout root contains a scroll view and a
 * SwipeRefreshLayout, both required. inflate builds the tree and defers to bind, which resolves
 * both views by ID and rejects the layout if either is absent, so callers get either a fully
 * populated holder or an exception.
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

/** View binding of layout/savings_home.xml. */
public final class SavingsHomeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View savingsHomeScrollView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  private SavingsHomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View savingsHomeScrollView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.savingsHomeScrollView = savingsHomeScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.savingsHomeScrollView;
      android.view.View savingsHomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (savingsHomeScrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findChildViewById is generic, so the result is cast to SwipeRefreshLayout on assignment; a
      // view with this ID but another type throws ClassCastException rather than taking the
      // missing-view path.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new SavingsHomeBinding((android.widget.LinearLayout) rootView, savingsHomeScrollView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; this is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
