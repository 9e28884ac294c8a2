/*
 * Binds the rewards selection layout: merchant name and logo, a subtitle, a LinearLayout container
 * and a banner view. The two inflate overloads differ only in whether a parent is supplied, and
 * both end in bind. bind resolves the five children, casts the root and builds the binding; if any
 * lookup returns null it throws with the name of the first missing id.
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

/** View binding of layout/browser_rewards_selection.xml. */
public final class BrowserRewardsSelectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView merchantName;

  @NonNull
  public final android.widget.ImageView merchantLogo;

  @NonNull
  public final android.widget.TextView subtitle;

  /**
   * Exposed as LinearLayout, so callers can add or remove child views in it directly. bind
   * requires the view with this id to be a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout rewardsContainer;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final android.view.View boostBanner;

  private BrowserRewardsSelectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView merchantName, @NonNull android.widget.ImageView merchantLogo, @NonNull android.widget.TextView subtitle, @NonNull android.widget.LinearLayout rewardsContainer, @NonNull android.view.View boostBanner) {
    this.rootView = rootView;
    this.merchantName = merchantName;
    this.merchantLogo = merchantLogo;
    this.subtitle = subtitle;
    this.rewardsContainer = rewardsContainer;
    this.boostBanner = boostBanner;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserRewardsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserRewardsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params derived from
    // parent, while attachment is left to the attachToParent check.
    View root = inflater.inflate(R.layout.browser_rewards_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserRewardsSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing. For example, if both merchantName and subtitle are absent, only merchantName is
      // reported.
      id = R.id.merchantName;
      android.widget.TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantLogo;
      android.widget.ImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.rewardsContainer;
      android.widget.LinearLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContainer == null) {
        break missingId;
      }

      id = R.id.boostBanner;
      android.view.View boostBanner = ViewBindings.findChildViewById(rootView, id);
      if (boostBanner == null) {
        break missingId;
      }

      return new BrowserRewardsSelectionBinding((android.widget.LinearLayout) rootView, merchantName, merchantLogo, subtitle, rewardsContainer, boostBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
