/*
 * Factory that builds a fresh ExperimentEvaluator on each get, passing the current values of its
 * providers plus a lazily resolved clock and the listener set.
 */
package app.di.sdk;

import java.util.Set;

import app.rx.subjects.ValueRelay;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import datetime.Clock;


public final class CalmeliaOptionsProvider implements Factory {
    public final Provider<ValueRelay<String>> apiKey;
    public final Provider<ValueRelay<String>> clientKey;
    public final Provider clock;
    public final Provider<Clock> eventsProvider;
    public final SetFactory listeners;
    public final Provider<ExperimentEvaluator.ImpressionSink> settings;
    public final Provider<CalmeliaGateway> userProvider;

    public CalmeliaOptionsProvider(Provider settings, Provider apiKey, Provider clientKey, Provider userProvider, Provider eventsProvider, Provider clock, SetFactory listeners) {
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
        // DoubleCheck.lazy wraps the clock provider so that it is not called until the evaluator
        // first asks for it, and then only once per Lazy. A new Lazy is made on each get, so
        // evaluators do not share that cached value.
        return new ExperimentEvaluator(this.settings.get(), this.apiKey.get(), this.clientKey.get(), this.userProvider.get(), this.eventsProvider.get(), DoubleCheck.lazy(this.clock), (Set) this.listeners.get());
    }
}
