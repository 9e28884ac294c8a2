package app.envelope.wiring;

import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;
import analytics.CombinedAnalyticsTracker;
import app.core.StringResolver;
import inject.DependencyProvider;
import inject.ValueFactory;
import app.onboarding3.OnboardingPathFactory;
import provider.Provider2;

/**
 * Builds a new OnPfCompleteCallback on every get(). Nothing is cached, so all four providers are
 * resolved again on each call.
 */
public final class EnvelopeDependenciesProvider implements ValueFactory {
    public final DependencyProvider analyticsTrackerProvider;
    public final PasscodePathFactoryProvider pathFactoryAndroidProvider;
    public final Provider2<StringResolver> provider;
    public final Provider2<OnboardingPathFactory> provider2;

    public EnvelopeDependenciesProvider(DependencyProvider analyticsTrackerProvider, PasscodePathFactoryProvider pathFactoryAndroidProvider, Provider2 provider, Provider2 provider2) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.pathFactoryAndroidProvider = pathFactoryAndroidProvider;
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        // The casts assume these providers yield exactly these types. A mismatch fails here with
        // ClassCastException when get() runs, not when the object is built.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
        PasscodePathFactory pathFactory = (PasscodePathFactory) pathFactoryAndroidProvider.get();
        StringResolver stringResolver = provider.get();
        OnboardingPathFactory onboardingPathFactory = provider2.get();
        return new OnPfCompleteCallback(analyticsTracker, pathFactory, stringResolver, onboardingPathFactory);
    }
}
