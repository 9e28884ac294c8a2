package app.onboarding.flow;

import com.eldarix.onboarding.implementation.OnboardingPage;

/**
 * Lets adjustTextMargin() be posted as a Runnable; keeps the page referenced until it runs.
 */
public final class PageUpdateRunnable implements Runnable {

    public final OnboardingPage onboardingPage;

    public PageUpdateRunnable(OnboardingPage onboardingPage) {
        this.onboardingPage = onboardingPage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.onboardingPage.adjustTextMargin();
    }
}
