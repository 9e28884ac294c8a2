/*
 * Factory that builds a new OnboardingAuthResultHandler on each get() call from three providers
 * read at that moment. The raw stateProvider must yield a CombinedAnalyticsTracker and
 * configProvider a PasscodePathFactory, or the casts throw ClassCastException.
 */
package app.onboarding.flow;

import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;
import analytics.CombinedAnalyticsTracker;
import app.core.StringResolver;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    public final PasscodePathFactoryProvider configProvider;
    public final Provider<StringResolver> userProvider;
    public final Provider stateProvider;

    public ViewModelFactory(Provider stateProvider, PasscodePathFactoryProvider configProvider, Provider userProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        // The handler takes tracker, path factory and resolver in that order, which differs from
        // the constructor's state, config, user order.
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.stateProvider.get();
        PasscodePathFactory pathFactory = (PasscodePathFactory) this.configProvider.get();
        StringResolver resolver = this.userProvider.get();
        return new OnboardingAuthResultHandler(trackingGateway, pathFactory, resolver);
    }
}
