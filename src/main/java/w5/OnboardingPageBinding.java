/*
 * Wraps the onboarding_page layout: a RecyclerView, two Buttons and two plain Views, all found
 * below a LinearLayout root. inflate(inflater) delegates to the three-argument inflate, which
 * inflates the layout and then calls bind; bind may also be called on its own. Lookups run in
 * declaration order, and the first missing id stops bind with a NullPointerException naming it. A
 * returned binding therefore always holds five non-null views.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/onboarding_page.xml. */
public final class OnboardingPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewpagerOnboarding;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View indicatorOnboarding;

  @NonNull
  public final android.widget.Button buttonOnboardingCreateAnAccount;

  @NonNull
  public final android.widget.Button buttonOnboardingSignIn;

  /**
   * Also a plain View; the name is the layout id as it stands.
   */
  @NonNull
  public final android.view.View OnboardingPageRootBinding;

  private OnboardingPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView viewpagerOnboarding, @NonNull android.view.View indicatorOnboarding, @NonNull android.widget.Button buttonOnboardingCreateAnAccount, @NonNull android.widget.Button buttonOnboardingSignIn, @NonNull android.view.View OnboardingPageRootBinding) {
    this.rootView = rootView;
    this.viewpagerOnboarding = viewpagerOnboarding;
    this.indicatorOnboarding = indicatorOnboarding;
    this.buttonOnboardingCreateAnAccount = buttonOnboardingCreateAnAccount;
    this.buttonOnboardingSignIn = buttonOnboardingSignIn;
    this.OnboardingPageRootBinding = OnboardingPageRootBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachRoot false even when attachToParent is true, so the parent only informs
    // layout params. The add happens below and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one exit: control skips the return and falls to the
    // throw, while id keeps the value of the view that was not found.
    missingId: {
      id = R.id.viewpagerOnboarding;
      androidx.recyclerview.widget.RecyclerView viewpagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnboarding == null) {
        break missingId;
      }

      id = R.id.indicatorOnboarding;
      android.view.View indicatorOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOnboarding == null) {
        break missingId;
      }

      id = R.id.buttonOnboardingCreateAnAccount;
      android.widget.Button buttonOnboardingCreateAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.buttonOnboardingSignIn;
      android.widget.Button buttonOnboardingSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingSignIn == null) {
        break missingId;
      }

      id = R.id.OnboardingPageRootBinding;
      android.view.View OnboardingPageRootBinding = ViewBindings.findChildViewById(rootView, id);
      if (OnboardingPageRootBinding == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last; a wrong root type throws ClassCastException even
      // though all five children were present.
      return new OnboardingPageBinding((android.widget.LinearLayout) rootView, viewpagerOnboarding, indicatorOnboarding, buttonOnboardingCreateAnAccount, buttonOnboardingSignIn, OnboardingPageRootBinding);
    }
    // Converts the failing id to its resource name, so a missing sign-in button, for example, is
    // reported by its full name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
