/*
 * Binds the progress item layout, a LinearLayout holding an apply button, a cancel text and three
 * rewards views. bind looks up the five children in the order they are declared and fails on the
 * first one that is missing. Nothing else is stored besides these references.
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

/** View binding of layout/browser_item_progress.xml. */
public final class BrowserItemProgressBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button applyButton;

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.ImageView rewardsIcon;

  @NonNull
  public final android.widget.TextView rewardsUsedPoints;

  @NonNull
  public final android.widget.TextView rewardsUsedPointsBoost;

  private BrowserItemProgressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button applyButton, @NonNull android.widget.TextView cancelText, @NonNull android.widget.ImageView rewardsIcon, @NonNull android.widget.TextView rewardsUsedPoints, @NonNull android.widget.TextView rewardsUsedPointsBoost) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelText = cancelText;
    this.rewardsIcon = rewardsIcon;
    this.rewardsUsedPoints = rewardsUsedPoints;
    this.rewardsUsedPointsBoost = rewardsUsedPointsBoost;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout parameters come from the parent even when nothing is attached. A true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.browser_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserItemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups cover only views below rootView, so every required view must be a descendant
      // rather than the root itself.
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

      id = R.id.rewardsUsedPoints;
      android.widget.TextView rewardsUsedPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsUsedPoints == null) {
        break missingId;
      }

      // This is the last required child; control reaches the constructor call only when it is also
      // found.
      id = R.id.rewardsUsedPointsBoost;
      android.widget.TextView rewardsUsedPointsBoost = ViewBindings.findChildViewById(rootView, id);
      if (rewardsUsedPointsBoost == null) {
        break missingId;
      }

      // Casting to LinearLayout restricts bind to that root type; any other root throws
      // ClassCastException.
      return new BrowserItemProgressBinding((android.widget.LinearLayout) rootView, applyButton, cancelText, rewardsIcon, rewardsUsedPoints, rewardsUsedPointsBoost);
    }
    // The NullPointerException is the only failure signal, so callers never receive a partially
    // bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
