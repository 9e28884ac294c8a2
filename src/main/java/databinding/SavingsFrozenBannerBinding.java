/*
 * Holds a LinearLayout-rooted savings_frozen_banner layout together with three required
 * descendants: a banner view, a scroll view and a SwipeRefreshLayout. Callers either inflate the
 * layout through the overloads, which delegate to bind, or pass an existing root straight to bind;
 * either way an instance exists only once all three views were found.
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

/** View binding of layout/savings_frozen_banner.xml. */
public final class SavingsFrozenBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View frozenBanner;

  @NonNull
  public final android.view.View savingsHomeScrollView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  private SavingsFrozenBannerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View frozenBanner, @NonNull android.view.View savingsHomeScrollView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.frozenBanner = frozenBanner;
    this.savingsHomeScrollView = savingsHomeScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsFrozenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsFrozenBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_frozen_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsFrozenBannerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so when a lookup returns null and the block
    // is left, the message names exactly that view; for example, if frozenBanner is found but
    // savingsHomeScrollView is not, the exception names savingsHomeScrollView and
    // swipeRefreshLayout is never searched.
    int id;
    missingId: {
      id = R.id.frozenBanner;
      android.view.View frozenBanner = ViewBindings.findChildViewById(rootView, id);
      if (frozenBanner == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new SavingsFrozenBannerBinding((android.widget.LinearLayout) rootView, frozenBanner, savingsHomeScrollView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
