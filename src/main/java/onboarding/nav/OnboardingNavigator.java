/*
 * Navigation callbacks for onboarding: one to log out and one to show a given onboarding page.
 */
package onboarding.nav;

import com.eldarix.onboarding.implementation.OnboardingPage;

import org.jetbrains.annotations.NotNull;

public interface OnboardingNavigator {

    void logout();

    void showOnboarding(@NotNull OnboardingPage routingPage);
}
