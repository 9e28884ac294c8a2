/*
 * Binds the referral_detail_page layout and, unlike the flat bindings, nests a second binding. The
 * view found under referralLandingTopSection is passed to ReferralTopSectionBinding.bind, and that
 * binding object, not the raw view, is stored. bind then resolves the disclosure text, steps
 * container, three buttons, app bar and toolbar in order. It throws with the resource name of the
 * first id it cannot find. The root is kept as a plain View, so no particular root type is
 * required.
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

/** View binding of layout/referral_detail_page.xml (bound on the page, its root). */
public final class ReferralDetailBinding implements ViewBinding {
  /**
   * Declared as View rather than a specific layout class, because bind passes the inflated root
   * through without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Holds the nested binding built from the top-section view; that view's children are reached
   * through its fields.
   */
  @NonNull
  public final ReferralTopSectionBinding referralLandingTopSection;

  @NonNull
  public final android.widget.TextView referralDisclosure;

  @NonNull
  public final android.widget.LinearLayout referralSteps;

  @NonNull
  public final android.widget.Button referralInviteButton;

  @NonNull
  public final android.widget.Button referralShopButton;

  @NonNull
  public final android.widget.Button referralSecondaryButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout referralAppBar;

  /**
   * Only View-typed; toolbar-specific calls need a cast.
   */
  @NonNull
  public final android.view.View referralToolbar;

  private ReferralDetailBinding(@NonNull View rootView, @NonNull ReferralTopSectionBinding referralLandingTopSection, @NonNull android.widget.TextView referralDisclosure, @NonNull android.widget.LinearLayout referralSteps, @NonNull android.widget.Button referralInviteButton, @NonNull android.widget.Button referralShopButton, @NonNull android.widget.Button referralSecondaryButton, @NonNull com.google.android.material.appbar.AppBarLayout referralAppBar, @NonNull android.view.View referralToolbar) {
    this.rootView = rootView;
    this.referralLandingTopSection = referralLandingTopSection;
    this.referralDisclosure = referralDisclosure;
    this.referralSteps = referralSteps;
    this.referralInviteButton = referralInviteButton;
    this.referralShopButton = referralShopButton;
    this.referralSecondaryButton = referralSecondaryButton;
    this.referralAppBar = referralAppBar;
    this.referralToolbar = referralToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so bind gets the page root itself; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.referral_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.referralLandingTopSection;
      // Found as a plain View because it is only handed on to the nested bind call.
      View referralLandingTopSection = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingTopSection == null) {
        break missingId;
      }
      // Runs before the remaining lookups below, so any exception it raises propagates before
      // those ids are checked.
      ReferralTopSectionBinding binding_referralLandingTopSection = ReferralTopSectionBinding.bind(referralLandingTopSection);

      id = R.id.referralDisclosure;
      android.widget.TextView referralDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (referralDisclosure == null) {
        break missingId;
      }

      id = R.id.referralSteps;
      android.widget.LinearLayout referralSteps = ViewBindings.findChildViewById(rootView, id);
      if (referralSteps == null) {
        break missingId;
      }

      id = R.id.referralInviteButton;
      android.widget.Button referralInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (referralInviteButton == null) {
        break missingId;
      }

      id = R.id.referralShopButton;
      android.widget.Button referralShopButton = ViewBindings.findChildViewById(rootView, id);
      if (referralShopButton == null) {
        break missingId;
      }

      id = R.id.referralSecondaryButton;
      android.widget.Button referralSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (referralSecondaryButton == null) {
        break missingId;
      }

      id = R.id.referralAppBar;
      com.google.android.material.appbar.AppBarLayout referralAppBar = ViewBindings.findChildViewById(rootView, id);
      if (referralAppBar == null) {
        break missingId;
      }

      id = R.id.referralToolbar;
      android.view.View referralToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralToolbar == null) {
        break missingId;
      }

      // The root is passed uncast, so any View type is accepted as the page root.
      return new ReferralDetailBinding(rootView, binding_referralLandingTopSection, referralDisclosure, referralSteps, referralInviteButton, referralShopButton, referralSecondaryButton, referralAppBar, referralToolbar);
    }
    // id names the lookup that broke out; for example, with referralAppBar absent, the first six
    // lookups pass and the message names referralAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
