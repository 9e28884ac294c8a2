/*
 * Binds the rewards section layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the tree, optionally adds it to a parent, and wraps the root through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/adaptive_review_rewards_section.xml. */
public final class AdaptiveReviewRewardsSectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The root is the binding's only state.
   */
  private AdaptiveReviewRewardsSectionBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveReviewRewardsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveReviewRewardsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached by hand rather than by the inflater, so bind gets the section's root
    // and not the parent.
    View root = inflater.inflate(R.layout.adaptive_review_rewards_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveReviewRewardsSectionBinding bind(@NonNull View rootView) {
    // No lookups are made, so this never throws the missing-view exception. It fails only with
    // ClassCastException when the root is not a LinearLayout.
    return new AdaptiveReviewRewardsSectionBinding((android.widget.LinearLayout) rootView);
  }
}
