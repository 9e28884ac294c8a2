/*
 * Factory that creates a new PfResultHandler on each get() call from a NavigationHost, an
 * analytics tracker and dialog callbacks read from its three providers. The raw stateProvider must
 * supply a CombinedAnalyticsTracker, or the cast throws ClassCastException.
 */
package app.onboarding.state;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.inject.InstanceProvider;
import navigation3.NavigationHost;

public final class StateFactory implements Factory {
    public final InstanceProvider<DialogCallbacks> configProvider;
    public final InstanceProvider<NavigationHost> themeProvider;
    public final Provider stateProvider;

    public StateFactory(Provider stateProvider, InstanceProvider themeProvider, InstanceProvider configProvider) {
        this.themeProvider = themeProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        NavigationHost flowNavigation = this.themeProvider.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.stateProvider.get();
        DialogCallbacks dialogManager = this.configProvider.get();
        // The handler receives navigation, tracker and dialog callbacks in that order, while the
        // constructor takes state, theme and config providers.
        return new PfResultHandler(flowNavigation, trackingGateway, dialogManager);
    }
}
