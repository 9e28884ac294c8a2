/*
 * Inflates or adopts the rewards confirmation layout and exposes its nine children (messages,
 * point values, their labels and the call-to-action button) as final typed fields.
 * inflate(LayoutInflater) delegates to the three-argument inflate with no parent, which inflates
 * the view, optionally attaches it and hands it to bind. bind resolves the children one at a time
 * in a fixed order. It constructs the binding only once every child is present; otherwise it
 * throws naming the first missing id.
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

/** View binding of layout/browser_rewards_confirmation.xml. */
public final class BrowserRewardsConfirmationBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot, which returns it as a LinearLayout rather than the
   * plain View of the interface.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView mainMessage;

  @NonNull
  public final android.widget.TextView subheadMessage;

  @NonNull
  public final android.widget.TextView currentBalancePoints;

  @NonNull
  public final android.widget.TextView rewardsNeededPoints;

  @NonNull
  public final android.widget.TextView remainingBalancePoints;

  @NonNull
  public final android.widget.TextView currentBalanceText;

  @NonNull
  public final android.widget.TextView rewardsNeededText;

  @NonNull
  public final android.widget.TextView remainingBalanceText;

  @NonNull
  public final android.widget.Button ctaButton;

  /**
   * Private, so the only route to an instance is bind, which passes arguments only after every
   * lookup succeeded.
   */
  private BrowserRewardsConfirmationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView mainMessage, @NonNull android.widget.TextView subheadMessage, @NonNull android.widget.TextView currentBalancePoints, @NonNull android.widget.TextView rewardsNeededPoints, @NonNull android.widget.TextView remainingBalancePoints, @NonNull android.widget.TextView currentBalanceText, @NonNull android.widget.TextView rewardsNeededText, @NonNull android.widget.TextView remainingBalanceText, @NonNull android.widget.Button ctaButton) {
    this.rootView = rootView;
    this.mainMessage = mainMessage;
    this.subheadMessage = subheadMessage;
    this.currentBalancePoints = currentBalancePoints;
    this.rewardsNeededPoints = rewardsNeededPoints;
    this.remainingBalancePoints = remainingBalancePoints;
    this.currentBalanceText = currentBalanceText;
    this.rewardsNeededText = rewardsNeededText;
    this.remainingBalanceText = remainingBalanceText;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserRewardsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent nothing is attached, and the caller must place
    // getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserRewardsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_rewards_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserRewardsConfirmationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup. A null result breaks out of missingId, skipping the
      // remaining lookups and the constructor.
      id = R.id.mainMessage;
      android.widget.TextView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.subheadMessage;
      android.widget.TextView subheadMessage = ViewBindings.findChildViewById(rootView, id);
      if (subheadMessage == null) {
        break missingId;
      }

      id = R.id.currentBalancePoints;
      android.widget.TextView currentBalancePoints = ViewBindings.findChildViewById(rootView, id);
      if (currentBalancePoints == null) {
        break missingId;
      }

      id = R.id.rewardsNeededPoints;
      android.widget.TextView rewardsNeededPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNeededPoints == null) {
        break missingId;
      }

      id = R.id.remainingBalancePoints;
      android.widget.TextView remainingBalancePoints = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalancePoints == null) {
        break missingId;
      }

      id = R.id.currentBalanceText;
      android.widget.TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.rewardsNeededText;
      android.widget.TextView rewardsNeededText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNeededText == null) {
        break missingId;
      }

      id = R.id.remainingBalanceText;
      android.widget.TextView remainingBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalanceText == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      android.widget.Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // here rather than the missing-view error.
      return new BrowserRewardsConfirmationBinding((android.widget.LinearLayout) rootView, mainMessage, subheadMessage, currentBalancePoints, rewardsNeededPoints, remainingBalancePoints, currentBalanceText, rewardsNeededText, remainingBalanceText, ctaButton);
    }
    // Reached only by a break. Example: if mainMessage and subheadMessage are found but
    // currentBalancePoints is absent, id equals R.id.currentBalancePoints and the message carries
    // that resource's full name. Any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
