/*
 * Factory that builds a new CalmeliaGatewayImpl on each get from the client provider and the
 * environment, then attaches a lazily resolved clock.
 */
package app.di.sdk;

import app.providers3.CalmeliaClientProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import env.AppEnvironment;

public final class TrackerProvider implements Factory {
    public final Provider clock;
    public final CalmeliaClientProvider context;
    public final AppEnvironment storage;

    public TrackerProvider(CalmeliaClientProvider calmeliaClientProvider, AppEnvironment appEnvironment, Provider clock) {
        this.context = calmeliaClientProvider;
        this.storage = appEnvironment;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        CalmeliaGatewayImpl calmeliaGatewayImpl = new CalmeliaGatewayImpl(this.context, this.storage);
        // clientHolder is assigned after the constructor returns, so nothing in
        // CalmeliaGatewayImpl's constructor can rely on it. A fresh Lazy is made for each gateway.
        calmeliaGatewayImpl.clientHolder = DoubleCheck.lazy(this.clock);
        return calmeliaGatewayImpl;
    }
}
