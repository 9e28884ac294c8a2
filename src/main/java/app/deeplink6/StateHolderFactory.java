/*
 * Supplies a new DeepLinkManager on each get call. Every call reads all six providers again and
 * passes their values straight to the manager's constructor, so this factory keeps no state
 * between calls.
 */
package app.deeplink6;

import analytics.CombinedAnalyticsTracker;

import app.savings5.BindingFactory;
import dagger.internal.Provider;
import app.onboarding2.Callback;
import onboarding.ProviderFactory;
import app.storage2.SessionPreferences;
import app.rx.subjects.ValueRelay;

import io.reactivex.rxjava3.core.Scheduler;

public final class StateHolderFactory implements BindingFactory {
    public final ProviderFactory dataProvider;
    public final Provider<SessionPreferences> configProvider;
    public final Provider<ValueRelay<String>> nameProvider;
    public final Provider<Scheduler> scheduler;
    /**
     * This provider is untyped. get casts its value to CombinedAnalyticsTracker, and a value of
     * any other type throws ClassCastException.
     */
    public final Provider userProvider;
    public final Provider<ValueRelay<String>> tokenProvider;

    public StateHolderFactory(Provider<SessionPreferences> configProvider, Provider userProvider, ProviderFactory dataProvider, Provider<ValueRelay<String>> tokenProvider, Provider<Scheduler> scheduler, Provider<ValueRelay<String>> nameProvider) {
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
        this.scheduler = scheduler;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        // Both ValueRelay<String> providers are passed by position, token fourth and name sixth.
        // Swapping them would still compile but would mix up the two relays.
        return new DeepLinkManager(this.configProvider.get(), (CombinedAnalyticsTracker) this.userProvider.get(), (Callback) this.dataProvider.get(), this.tokenProvider.get(), this.scheduler.get(), this.nameProvider.get());
    }
}
