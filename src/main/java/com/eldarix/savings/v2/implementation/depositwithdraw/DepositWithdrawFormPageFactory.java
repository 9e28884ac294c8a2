/*
 * Implements ViewCreator for the deposit and withdraw form page. Each createView resolves all
 * eight providers and passes their values, with the presenter factory, to a new container. Raw
 * providers return Object, so each value is cast to the type the container expects. A binding of
 * the wrong type surfaces as ClassCastException only when createView runs.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;

import app.savings.instruments.FenreRelHandler;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import settings.ui.SettingsNavigationComponent;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds a new DepositWithdrawFormPageContainer on each call to createView. Field names do not match what
 * the fields supply, so go by the casts in createView.
 */
public final class DepositWithdrawFormPageFactory implements ViewCreator {
    public final dagger.internal.Provider analyticsProvider;
    /**
     * Handed to the container as is; this factory never calls create on it.
     */
    public final DepositWithdrawFormPresenter.DepositWithdrawFormPresenterFactory interactorFactory;
    public final dagger.internal.Provider dispatcherProvider;
    public final dagger.internal.Provider stateProvider;
    public final javax.inject.Provider<ErrorToastHandler> sessionProvider;
    public final javax.inject.Provider<RefWatcher> viewModelProvider;
    public final dagger.internal.Provider resourceProvider;
    public final dagger.internal.Provider imageLoaderProvider;
    public final dagger.internal.Provider formatterProvider;

    public DepositWithdrawFormPageFactory(dagger.internal.Provider analyticsProvider, DepositWithdrawFormPresenter.DepositWithdrawFormPresenterFactory interactorFactory, dagger.internal.Provider stateProvider, javax.inject.Provider<RefWatcher> viewModelProvider, javax.inject.Provider<ErrorToastHandler> sessionProvider, dagger.internal.Provider resourceProvider, dagger.internal.Provider dispatcherProvider, dagger.internal.Provider imageLoaderProvider, dagger.internal.Provider formatterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.interactorFactory = interactorFactory;
        this.stateProvider = stateProvider;
        this.viewModelProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet set) {
        // Casts map fields to types: analyticsProvider to ArrayDispatcher, stateProvider to
        // NavigationHost, resourceProvider to DialogCallbacks, dispatcherProvider to
        // CombinedAnalyticsTracker, imageLoaderProvider to SettingsNavigationComponent and
        // formatterProvider to FenreRelHandler. The typed providers supply RefWatcher and
        // ErrorToastHandler.
        return new DepositWithdrawFormPageContainer(context, set, (ArrayDispatcher) this.analyticsProvider.get(), this.interactorFactory, (NavigationHost) this.stateProvider.get(), this.viewModelProvider.get(), this.sessionProvider.get(), (DialogCallbacks) this.resourceProvider.get(), (CombinedAnalyticsTracker) this.dispatcherProvider.get(), (SettingsNavigationComponent) this.imageLoaderProvider.get(), (FenreRelHandler) this.formatterProvider.get());
    }
}
