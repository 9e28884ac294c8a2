/*
 * Click listener that ignores which view was clicked and makes one toggle() call on the locale
 * selector it was built with each time a click arrives.
 */
package app.onboarding.flow;

import android.view.View;

import com.eldarix.onboarding.implementation.OnboardingLocaleSelector;

public final class LocaleSelectorClickListener2 implements View.OnClickListener {

    public final OnboardingLocaleSelector localeSelector;

    public LocaleSelectorClickListener2(OnboardingLocaleSelector onboardingLocaleSelector) {
        this.localeSelector = onboardingLocaleSelector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.localeSelector.toggle();
    }
}
