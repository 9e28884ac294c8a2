/*
 * Gives typed access to the label, badge value, scroll view and swipe-to-refresh layout of the
 * badged_savings_cell layout. inflate builds the layout and hands its root to bind, which can also
 * be called on a root inflated elsewhere. bind finds the four views in declaration order and
 * throws on the first missing one, so a returned instance has every field set.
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

/** View binding of layout/badged_savings_cell.xml. */
public final class BadgedSavingsCellBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView savingsCellLabel;

  @NonNull
  public final android.widget.TextView badgeValue;

  /**
   * Typed as plain View, so callers reach only View methods on the scroll view.
   */
  @NonNull
  public final android.view.View savingsHomeScrollView;

  /**
   * Swipe-to-refresh container from the AndroidX library; it must appear below the root like the
   * other three views.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  private BadgedSavingsCellBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView savingsCellLabel, @NonNull android.widget.TextView badgeValue, @NonNull android.view.View savingsHomeScrollView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.savingsCellLabel = savingsCellLabel;
    this.badgeValue = badgeValue;
    this.savingsHomeScrollView = savingsHomeScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgedSavingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgedSavingsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent without adding it, and
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.badged_savings_cell, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgedSavingsCellBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id at that view; e.g. with savingsCellLabel and badgeValue
    // found but no savingsHomeScrollView, the exception names savingsHomeScrollView and
    // swipeRefreshLayout is never searched.
    missingId: {
      id = R.id.savingsCellLabel;
      android.widget.TextView savingsCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingsCellLabel == null) {
        break missingId;
      }

      id = R.id.badgeValue;
      android.widget.TextView badgeValue = ViewBindings.findChildViewById(rootView, id);
      if (badgeValue == null) {
        break missingId;
      }

      id = R.id.savingsHomeScrollView;
      android.view.View savingsHomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (savingsHomeScrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new BadgedSavingsCellBinding((android.widget.LinearLayout) rootView, savingsCellLabel, badgeValue, savingsHomeScrollView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
