/*
 * Binds the referral landing header layout: a LinearLayout root with an image, a Lottie animation
 * view, and a title and subtitle text view. The inflate methods load the layout and hand its root
 * to bind. bind finds the four children in order, stops at the first one missing, and otherwise
 * builds the binding around them.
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

/** View binding of layout/referral_top_section.xml. */
public final class ReferralTopSectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Same object as the private rootView, because both fields are set from one constructor
   * argument. This public field and getRoot always return the same layout.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.ImageView referralLandingImage;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView referralLandingAnimation;

  @NonNull
  public final android.widget.TextView referralLandingTitle;

  @NonNull
  public final android.widget.TextView referralLandingSubtitle;

  private ReferralTopSectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView referralLandingImage, @NonNull com.airbnb.lottie.LottieAnimationView referralLandingAnimation, @NonNull android.widget.TextView referralLandingTitle, @NonNull android.widget.TextView referralLandingSubtitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.referralLandingImage = referralLandingImage;
    this.referralLandingAnimation = referralLandingAnimation;
    this.referralLandingTitle = referralLandingTitle;
    this.referralLandingSubtitle = referralLandingSubtitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralTopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. When attachToParent is true
    // the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.referral_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralTopSectionBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which ID is reported. If both the title and subtitle are
    // absent, id still holds the title's ID when the block is left.
    missingId: {
      id = R.id.referralLandingImage;
      android.widget.ImageView referralLandingImage = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingImage == null) {
        break missingId;
      }

      id = R.id.referralLandingAnimation;
      com.airbnb.lottie.LottieAnimationView referralLandingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingAnimation == null) {
        break missingId;
      }

      id = R.id.referralLandingTitle;
      android.widget.TextView referralLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingTitle == null) {
        break missingId;
      }

      id = R.id.referralLandingSubtitle;
      android.widget.TextView referralLandingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (referralLandingSubtitle == null) {
        break missingId;
      }

      return new ReferralTopSectionBinding((android.widget.LinearLayout) rootView, referralLandingImage, referralLandingAnimation, referralLandingTitle, referralLandingSubtitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
