/*
 * A factory that builds a new ExitCoordinator on each get, from a new TabsPathFactory, an
 * analytics tracker and a clock.
 */
package app.guarantee.compose;

import app.telretix.TabsPathFactory;

import analytics.CombinedAnalyticsTracker;

import datetime.Clock;

import dagger.internal.DelegateFactory;
import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GuaranteeFlowProvider implements Factory {
    public final DelegateFactory contextProvider;
    public final Provider<Clock> sessionProvider;

    public GuaranteeFlowProvider(DelegateFactory contextProvider2, Provider<Clock> sessionProvider2) {
        this.contextProvider = contextProvider2;
        this.sessionProvider = sessionProvider2;
    }

    @Override
    public final Object get() {
        // The delegate's result is cast to CombinedAnalyticsTracker. A value of another type would
        // throw here rather than later.
        return new ExitCoordinator(new TabsPathFactory(), (CombinedAnalyticsTracker) this.contextProvider.get(), (Clock) this.sessionProvider.get());
    }
}
