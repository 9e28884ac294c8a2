package app.di.sdk;

import java.util.Set;

import binding.BindingFactory;
import binding.DependencyProvider;
import binding.ProviderUtils;
import binding.SetProvider;

import inject.Provider2;

public final class EventLoggerProvider implements BindingFactory {
    public final DependencyProvider clock;
    public final SetProvider listeners;
    public final Provider2<CalmeliaGateway> userProvider;

    public EventLoggerProvider(Provider2 userProvider, DependencyProvider clock, SetProvider listeners) {
        this.userProvider = userProvider;
        this.clock = clock;
        this.listeners = listeners;
    }

    @Override
    public final Object get() {
        // Produces a FeatureGateEvaluator. clock stays lazy until first use, and the listener set
        // is read once, here.
        return new FeatureGateEvaluator(this.userProvider.get(), ProviderUtils.lazy(this.clock), (Set) this.listeners.get());
    }
}
