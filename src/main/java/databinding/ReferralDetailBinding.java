package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/referral_detail.xml. */
public final class ReferralDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View referralLandingTopSection;

  @NonNull
  public final android.widget.Button referralInviteFriendsButton;

  @NonNull
  public final android.widget.Button referralLandingCloseButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout referralLandingAppBar;

  @NonNull
  public final android.widget.FrameLayout referralStepContainer;

  @NonNull
  public final android.widget.Button referreeStartShoppingButton;

  @NonNull
  public final android.widget.TextView referralDisclosure;

  @NonNull
  public final android.view.View referralLandingToolbar;

  @NonNull
  public final android.widget.FrameLayout referralSteps;

  @NonNull
  public final android.widget.Button referralInviteButton;

  @NonNull
  public final android.widget.Button referralShopButton;

  @NonNull
  public final android.widget.Button referralSecondaryButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout referralAppBar;

  @NonNull
  public final android.view.View referralToolbar;

  private ReferralDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View referralLandingTopSection, @NonNull android.widget.Button referralInviteFriendsButton, @NonNull android.widget.Button referralLandingCloseButton, @NonNull com.google.android.material.appbar.AppBarLayout referralLandingAppBar, @NonNull android.widget.FrameLayout referralStepContainer, @NonNull android.widget.Button referreeStartShoppingButton, @NonNull android.widget.TextView referralDisclosure, @NonNull android.view.View referralLandingToolbar, @NonNull android.widget.FrameLayout referralSteps, @NonNull android.widget.Button referralInviteButton, @NonNull android.widget.Button referralShopButton, @NonNull android.widget.Button referralSecondaryButton, @NonNull com.google.android.material.appbar.AppBarLayout referralAppBar, @NonNull android.view.View referralToolbar) {
    this.rootView = rootView;
    this.referralLandingTopSection = referralLandingTopSection;
    this.referralInviteFriendsButton = referralInviteFriendsButton;
    this.referralLandingCloseButton = referralLandingCloseButton;
    this.referralLandingAppBar = referralLandingAppBar;
    this.referralStepContainer = referralStepContainer;
    this.referreeStartShoppingButton = referreeStartShoppingButton;
    this.referralDisclosure = referralDisclosure;
    this.referralLandingToolbar = referralLandingToolbar;
    this.referralSteps = referralSteps;
    this.referralInviteButton = referralInviteButton;
    this.referralShopButton = referralShopButton;
    this.referralSecondaryButton = referralSecondaryButton;
    this.referralAppBar = referralAppBar;
    this.referralToolbar = referralToolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_detail, parent, false);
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
      android.view.View referralLandingTopSection = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingTopSection == null) {
        break missingId;
      }

      id = R.id.referralInviteFriendsButton;
      android.widget.Button referralInviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (referralInviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.referralLandingCloseButton;
      android.widget.Button referralLandingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingCloseButton == null) {
        break missingId;
      }

      id = R.id.referralLandingAppBar;
      com.google.android.material.appbar.AppBarLayout referralLandingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingAppBar == null) {
        break missingId;
      }

      id = R.id.referralStepContainer;
      android.widget.FrameLayout referralStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralStepContainer == null) {
        break missingId;
      }

      id = R.id.referreeStartShoppingButton;
      android.widget.Button referreeStartShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (referreeStartShoppingButton == null) {
        break missingId;
      }

      id = R.id.referralDisclosure;
      android.widget.TextView referralDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (referralDisclosure == null) {
        break missingId;
      }

      id = R.id.referralLandingToolbar;
      android.view.View referralLandingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingToolbar == null) {
        break missingId;
      }

      id = R.id.referralSteps;
      android.widget.FrameLayout referralSteps = ViewBindings.findChildViewById(rootView, id);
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

      return new ReferralDetailBinding((android.widget.LinearLayout) rootView, referralLandingTopSection, referralInviteFriendsButton, referralLandingCloseButton, referralLandingAppBar, referralStepContainer, referreeStartShoppingButton, referralDisclosure, referralLandingToolbar, referralSteps, referralInviteButton, referralShopButton, referralSecondaryButton, referralAppBar, referralToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
