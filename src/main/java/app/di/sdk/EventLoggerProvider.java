/*
 * Factory that builds a new FeatureGateEvaluator on each get from the gateway, a lazily resolved
 * clock and the listener set.
 */
package app.di.sdk;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;


public final class EventLoggerProvider implements Factory {
    public final Provider clock;
    public final SetFactory listeners;
    public final Provider<CalmeliaGateway> userProvider;

    public EventLoggerProvider(Provider userProvider, Provider clock, SetFactory listeners) {
        this.userProvider = userProvider;
        this.clock = clock;
        this.listeners = listeners;
    }

    @Override
    public final Object get() {
        // The clock provider is not called until the evaluator first uses the Lazy, and each
        // evaluator gets its own Lazy.
        return new FeatureGateEvaluator(this.userProvider.get(), DoubleCheck.lazy(this.clock), (Set) this.listeners.get());
    }
}
