package app.di.sdk;

import java.util.Set;

import app.rx.subjects.ValueRelay;

import binding.BindingFactory;
import binding.DependencyProvider;
import binding.ProviderUtils;
import binding.SetProvider;

import datetime.Clock;

import inject.Provider2;

/**
 * Produces a new ExperimentEvaluator on each get(), despite the class name.
 */
public final class CalmeliaOptionsProvider implements BindingFactory {
    public final Provider2<ValueRelay<String>> apiKey;
    public final Provider2<ValueRelay<String>> clientKey;
    public final DependencyProvider clock;
    public final Provider2<Clock> eventsProvider;
    public final SetProvider listeners;
    public final Provider2<ExperimentEvaluator.ImpressionSink> settings;
    public final Provider2<CalmeliaGateway> userProvider;

    public CalmeliaOptionsProvider(Provider2 settings, Provider2 apiKey, Provider2 clientKey, Provider2 userProvider, Provider2 eventsProvider, DependencyProvider clock, SetProvider listeners) {
        this.settings = settings;
        this.apiKey = apiKey;
        this.clientKey = clientKey;
        this.userProvider = userProvider;
        this.eventsProvider = eventsProvider;
        this.clock = clock;
        this.listeners = listeners;
    }

    @Override
    public final Object get() {
        // clock is resolved lazily on first use. The listener set is taken as it stands at this
        // call. apiKey and clientKey share a type, so their order is not checked.
        return new ExperimentEvaluator(this.settings.get(), this.apiKey.get(), this.clientKey.get(), this.userProvider.get(), this.eventsProvider.get(), ProviderUtils.lazy(this.clock), (Set) this.listeners.get());
    }
}
