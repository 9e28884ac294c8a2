/*
 * Creates the direct deposit deeplink page container when a layout is inflated. The five providers
 * are read on every createView call, so each view gets whatever those providers hand out then. Two
 * path helpers are built new for each view.
 */
package ui;

import directdeposit.SetupDirectDepositPathProvider;


import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

import inflater.ViewCreator;

import app.telretix.TabsPathFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.v2.implementation.directdeposit.DirectDepositDeeplinkPageContainer;

import io.reactivex.rxjava3.core.Scheduler;

public final class DirectDepositPageFactory implements ViewCreator {
    /**
     * Raw dagger providers, so createView must cast their results to ArrayDispatcher and
     * NavigationHost.
     */
    public final dagger.internal.Provider dispatcherProvider;
    public final dagger.internal.Provider navigationHostProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<RefWatcher> sessionProvider;

    /**
     * The Provider parameters are raw and go into typed fields unchecked, so a provider of the
     * wrong type only fails when its value is used.
     */
    public DirectDepositPageFactory(dagger.internal.Provider dispatcherProvider, dagger.internal.Provider navigationHostProvider, Provider schedulerProvider, Provider ioSchedulerProvider, Provider sessionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.schedulerProvider = schedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // A dispatcher or navigation host of the wrong type throws ClassCastException here, before
        // the container is built; a new TabsPathFactory and SetupDirectDepositPathProvider are
        // created for each view.
        return new DirectDepositDeeplinkPageContainer(context, attributeSet, (ArrayDispatcher) this.dispatcherProvider.get(), (NavigationHost) this.navigationHostProvider.get(), this.schedulerProvider.get(), this.ioSchedulerProvider.get(), this.sessionProvider.get(), new TabsPathFactory(), new SetupDirectDepositPathProvider());
    }
}
