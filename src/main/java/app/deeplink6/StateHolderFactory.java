package app.deeplink6;

import analytics.CombinedAnalyticsTracker;

import app.savings5.BindingFactory;
import app.savings5.DependencyProvider;
import inject.Provider2;
import app.onboarding2.Callback;
import onboarding.ProviderFactory;
import app.storage2.SessionPreferences;
import app.rx.subjects.ValueRelay;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Each get call builds a new DeepLinkManager from values fetched fresh from every provider.
 */
public final class StateHolderFactory implements BindingFactory {
    public final ProviderFactory dataProvider;
    public final Provider2<SessionPreferences> configProvider;
    public final Provider2<ValueRelay<String>> nameProvider;
    public final Provider2<Scheduler> scheduler;
    public final DependencyProvider userProvider;
    public final Provider2<ValueRelay<String>> tokenProvider;

    public StateHolderFactory(Provider2<SessionPreferences> configProvider, DependencyProvider userProvider, ProviderFactory dataProvider, Provider2<ValueRelay<String>> tokenProvider, Provider2<Scheduler> scheduler, Provider2<ValueRelay<String>> nameProvider) {
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
        this.scheduler = scheduler;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the DeepLinkManager constructor: config, tracker, callback,
        // token relay, scheduler, name relay. The casts throw if the untyped providers supply
        // other types.
        return new DeepLinkManager(this.configProvider.get(), (CombinedAnalyticsTracker) this.userProvider.get(), (Callback) this.dataProvider.get(), this.tokenProvider.get(), this.scheduler.get(), this.nameProvider.get());
    }
}
