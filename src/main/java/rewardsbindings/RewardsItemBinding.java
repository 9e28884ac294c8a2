/*
 * Ties the rewards item layout's views to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by id and builds the
 * binding only when every one is found. A missing child stops bind with a NullPointerException
 * naming that id's resource, so no field of a built binding is null.
 */
package rewardsbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/rewards_item.xml. */
public final class RewardsItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button applyButton;

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.TextView amountOff;

  @NonNull
  public final android.widget.TextView rewardsUsedPoints;

  @NonNull
  public final android.view.View rewardsUsedPointsBoost;

  @NonNull
  public final android.widget.ImageView rewardsIcon;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Private, so bind is the only caller and each field comes from a lookup that succeeded.
   */
  private RewardsItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button applyButton, @NonNull android.widget.TextView cancelText, @NonNull android.widget.TextView amountOff, @NonNull android.widget.TextView rewardsUsedPoints, @NonNull android.view.View rewardsUsedPointsBoost, @NonNull android.widget.ImageView rewardsIcon, @NonNull android.widget.ProgressBar progress) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelText = cancelText;
    this.amountOff = amountOff;
    this.rewardsUsedPoints = rewardsUsedPoints;
    this.rewardsUsedPointsBoost = rewardsUsedPointsBoost;
    this.rewardsIcon = rewardsIcon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach the root. addView below
    // attaches it when asked, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsItemBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so after a break it still names the view that was missing.
    int id;
    // The first null lookup breaks out of this block. The return inside it runs only when all
    // seven views are found; falling out of the block means one is absent.
    missingId: {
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

      id = R.id.amountOff;
      android.widget.TextView amountOff = ViewBindings.findChildViewById(rootView, id);
      if (amountOff == null) {
        break missingId;
      }

      id = R.id.rewardsUsedPoints;
      android.widget.TextView rewardsUsedPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsUsedPoints == null) {
        break missingId;
      }

      id = R.id.rewardsUsedPointsBoost;
      android.view.View rewardsUsedPointsBoost = ViewBindings.findChildViewById(rootView, id);
      if (rewardsUsedPointsBoost == null) {
        break missingId;
      }

      id = R.id.rewardsIcon;
      android.widget.ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new RewardsItemBinding((android.widget.LinearLayout) rootView, applyButton, cancelText, amountOff, rewardsUsedPoints, rewardsUsedPointsBoost, rewardsIcon, progress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
