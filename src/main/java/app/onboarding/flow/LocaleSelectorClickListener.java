/*
 * Click listener that flips an OnboardingLocaleSelector between collapsed and expanded on each
 * tap. It reads the current state from the selector's state field at click time.
 */
package app.onboarding.flow;

import android.view.View;

import com.eldarix.onboarding.implementation.OnboardingLocaleSelector;

import kotlin.NoWhenBranchMatchedException;

public final class LocaleSelectorClickListener implements View.OnClickListener {
  public final OnboardingLocaleSelector selector;

  public LocaleSelectorClickListener(OnboardingLocaleSelector selector) {
    this.selector = selector;
  }

  // Helper to toggle the locale selector
  @Override
  public final void onClick(View v) {
    // Any state other than the two handled ones throws NoWhenBranchMatchedException instead of
    // being ignored.
    switch (selector.state) {
      case COLLAPSED -> selector.expand();
      case EXPANDED -> selector.collapse();
      default -> throw new NoWhenBranchMatchedException();
    }
  }
}
