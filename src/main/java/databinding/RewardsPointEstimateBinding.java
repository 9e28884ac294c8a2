/*
 * Binds the rewards point estimate layout, which exposes no child views; the binding holds only
 * its LinearLayout root. The inflate methods load the layout, and bind wraps whatever root it
 * receives with no ID lookups and so no missing-view check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/rewards_point_estimate.xml. */
public final class RewardsPointEstimateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private RewardsPointEstimateBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsPointEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsPointEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done after inflation via addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_point_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPointEstimateBinding bind(@NonNull View rootView) {
    // The only check here is this cast: a root that is not a LinearLayout throws
    // ClassCastException.
    return new RewardsPointEstimateBinding((android.widget.LinearLayout) rootView);
  }
}
