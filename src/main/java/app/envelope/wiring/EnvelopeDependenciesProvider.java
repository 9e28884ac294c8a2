/*
 * Dagger factory that builds a new OnPfCompleteCallback on each get. It reads four providers at
 * that moment and passes their values on in the same order. PhoneChangeEnvelopeProvider calls it
 * to get the completion callback for each envelope flow starter it assembles.
 */
package app.envelope.wiring;

import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;
import analytics.CombinedAnalyticsTracker;
import app.core.StringResolver;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.onboarding3.OnboardingPathFactory;

public final class EnvelopeDependenciesProvider implements Factory {
    /**
     * This is a raw provider, so a bound value of another type fails with ClassCastException only
     * when get runs.
     */
    public final Provider analyticsTrackerProvider;
    public final PasscodePathFactoryProvider pathFactoryAndroidProvider;
    public final Provider<StringResolver> provider;
    public final Provider<OnboardingPathFactory> provider2;

    public EnvelopeDependenciesProvider(Provider analyticsTrackerProvider, PasscodePathFactoryProvider pathFactoryAndroidProvider, Provider provider, Provider provider2) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.pathFactoryAndroidProvider = pathFactoryAndroidProvider;
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
        PasscodePathFactory pathFactory = (PasscodePathFactory) pathFactoryAndroidProvider.get();
        StringResolver stringResolver = provider.get();
        OnboardingPathFactory onboardingPathFactory = provider2.get();
        // The order of the arguments must match the callback's constructor: tracker, passcode path
        // factory, string resolver, onboarding path factory.
        return new OnPfCompleteCallback(analyticsTracker, pathFactory, stringResolver, onboardingPathFactory);
    }
}
