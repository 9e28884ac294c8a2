/*
 * Wraps the onboarding page layout: a FrameLayout root holding a ViewPager, a background view, two
 * buttons, a SlideIndicatorView and a locale selector view, each exposed as a final public field.
 * A caller either inflates through one of the inflate overloads or hands an existing root to bind.
 * Both paths reach bind, which looks up the six children in field order and either returns the
 * filled binding or throws. Fields typed as plain View expose only View methods, so a caller
 * needing more must cast.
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

/** View binding of layout/onboarding_page.xml, whose root is the OnboardingPage (a FrameLayout). */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager onboardingViewPager;

  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.Button ctaButton;

  @NonNull
  public final android.widget.Button guestModeButton;

  @NonNull
  public final com.eldarix.ui.SlideIndicatorView slideIndicator;

  @NonNull
  public final android.view.View localeSelector;

  private OnboardingBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.viewpager.widget.ViewPager onboardingViewPager, @NonNull android.view.View background, @NonNull android.widget.Button ctaButton, @NonNull android.widget.Button guestModeButton, @NonNull com.eldarix.ui.SlideIndicatorView slideIndicator, @NonNull android.view.View localeSelector) {
    this.rootView = rootView;
    this.onboardingViewPager = onboardingViewPager;
    this.background = background;
    this.ctaButton = ctaButton;
    this.guestModeButton = guestModeButton;
    this.slideIndicator = slideIndicator;
    this.localeSelector = localeSelector;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_* attributes are dropped until some container assigns params when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss. If several IDs are absent, say
    // onboardingViewPager and ctaButton, only the earlier one, onboardingViewPager, is reported.
    missingId: {
      id = R.id.onboardingViewPager;
      androidx.viewpager.widget.ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.background;
      android.view.View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      android.widget.Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.guestModeButton;
      android.widget.Button guestModeButton = ViewBindings.findChildViewById(rootView, id);
      if (guestModeButton == null) {
        break missingId;
      }

      id = R.id.slideIndicator;
      com.eldarix.ui.SlideIndicatorView slideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicator == null) {
        break missingId;
      }

      id = R.id.localeSelector;
      android.view.View localeSelector = ViewBindings.findChildViewById(rootView, id);
      if (localeSelector == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-view message.
      return new OnboardingBinding((android.widget.FrameLayout) rootView, onboardingViewPager, background, ctaButton, guestModeButton, slideIndicator, localeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
