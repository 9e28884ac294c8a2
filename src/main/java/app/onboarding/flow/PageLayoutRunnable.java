/*
 * Runnable that calls refreshContent() on the page it holds, so that call can be posted and run
 * later; the page stays referenced until then.
 */
package app.onboarding.flow;

import com.eldarix.onboarding.implementation.OnboardingPage;

public final class PageLayoutRunnable implements Runnable {

    public final OnboardingPage onboardingPage;

    public PageLayoutRunnable(OnboardingPage onboardingPage) {
        this.onboardingPage = onboardingPage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.onboardingPage.refreshContent();
    }
}
