/*
 * Dagger Factory that assembles a PasscodeOnboardingExitRouter. Each get() pulls one value from
 * each provider, the passcode path factory first and then the onboarding path factory, and
 * constructs a new router from them. Whether those values are shared instances is decided by the
 * providers.
 */
package app.auth.flow;

import dagger.internal.Factory;
import app.onboarding3.OnboardingPathFactory;
import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;
import dagger.internal.Provider;

public final class SessionFactoryProvider implements Factory {
    public final Provider<OnboardingPathFactory> exitRouterProvider;
    public final PasscodePathFactoryProvider passcodePathFactoryProvider;

    public SessionFactoryProvider(PasscodePathFactoryProvider setupPathFactoryProvider, Provider exitRouterProvider) {
        this.passcodePathFactoryProvider = setupPathFactoryProvider;
        this.exitRouterProvider = exitRouterProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        PasscodePathFactory passcodePathFactory = (PasscodePathFactory) this.passcodePathFactoryProvider.get();
        OnboardingPathFactory onboardingPathFactory = this.exitRouterProvider.get();
        return new PasscodeOnboardingExitRouter(passcodePathFactory, onboardingPathFactory);
    }
}
