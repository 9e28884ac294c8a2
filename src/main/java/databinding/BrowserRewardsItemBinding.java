/*
 * Binds the rewards item layout, giving callers final references to its amount text, two points
 * texts, apply button, cancel text, icon and progress bar. Creation always runs through bind,
 * either directly on an existing view or after an inflate overload has built the view from the
 * layout resource. bind checks each child in declaration order and throws on the first one that is
 * absent, so a returned binding has every field non-null.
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

/** View binding of layout/browser_rewards_item.xml. */
public final class BrowserRewardsItemBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way; both give the
   * same object.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView browserAmountOffInclude;

  @NonNull
  public final android.widget.TextView rewardsUsedPoints;

  @NonNull
  public final android.widget.TextView rewardsUsedPointsBoost;

  @NonNull
  public final android.widget.Button applyButton;

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.ImageView rewardsIcon;

  /**
   * findChildViewById is generic, so the ProgressBar type is enforced only by the implicit cast at
   * assignment in bind. A view of another type under this id throws ClassCastException there.
   */
  @NonNull
  public final android.widget.ProgressBar browserItemProgressInclude;

  private BrowserRewardsItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView browserAmountOffInclude, @NonNull android.widget.TextView rewardsUsedPoints, @NonNull android.widget.TextView rewardsUsedPointsBoost, @NonNull android.widget.Button applyButton, @NonNull android.widget.TextView cancelText, @NonNull android.widget.ImageView rewardsIcon, @NonNull android.widget.ProgressBar browserItemProgressInclude) {
    this.rootView = rootView;
    this.browserAmountOffInclude = browserAmountOffInclude;
    this.rewardsUsedPoints = rewardsUsedPoints;
    this.rewardsUsedPointsBoost = rewardsUsedPointsBoost;
    this.applyButton = applyButton;
    this.cancelText = cancelText;
    this.rewardsIcon = rewardsIcon;
    this.browserItemProgressInclude = browserItemProgressInclude;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent true requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.browser_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserRewardsItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that the failure path can name it.
    int id;
    missingId: {
      id = R.id.browserAmountOffInclude;
      android.widget.TextView browserAmountOffInclude = ViewBindings.findChildViewById(rootView, id);
      if (browserAmountOffInclude == null) {
        break missingId;
      }

      id = R.id.rewardsUsedPoints;
      android.widget.TextView rewardsUsedPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsUsedPoints == null) {
        break missingId;
      }

      id = R.id.rewardsUsedPointsBoost;
      android.widget.TextView rewardsUsedPointsBoost = ViewBindings.findChildViewById(rootView, id);
      if (rewardsUsedPointsBoost == null) {
        break missingId;
      }

      // An id bound to a view that is not a Button fails with ClassCastException at this
      // assignment, not with the missing-view error.
      id = R.id.applyButton;
      android.widget.Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelText;
      android.widget.TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.rewardsIcon;
      android.widget.ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.browserItemProgressInclude;
      android.widget.ProgressBar browserItemProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (browserItemProgressInclude == null) {
        break missingId;
      }

      return new BrowserRewardsItemBinding((android.widget.LinearLayout) rootView, browserAmountOffInclude, rewardsUsedPoints, rewardsUsedPointsBoost, applyButton, cancelText, rewardsIcon, browserItemProgressInclude);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
