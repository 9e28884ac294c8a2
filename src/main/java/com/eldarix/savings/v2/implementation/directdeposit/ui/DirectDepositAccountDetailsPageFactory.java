/*
 * Creates the direct deposit account details page. Each createView call reads the five providers
 * and builds a new DirectDepositAccountDetailsPageContainer with their values and the presenter
 * factory.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

import app.copy.compose.ArrayDispatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import com.squareup.leakcanary.RefWatcher;

public final class DirectDepositAccountDetailsPageFactory implements ViewCreator {
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider formatterProvider;
    public final javax.inject.Provider<ErrorToastHandler> resourceProvider;
    public final javax.inject.Provider<RefWatcher> stateProvider;
    /**
     * Passed through uncalled; this factory never creates a presenter itself.
     */
    public final DirectDepositAccountDetailsPresenter.Factory presenterFactory;
    public final dagger.internal.Provider viewModelProvider;

    public DirectDepositAccountDetailsPageFactory(dagger.internal.Provider analyticsProvider, javax.inject.Provider<RefWatcher> stateProvider, DirectDepositAccountDetailsPresenter.Factory presenterFactory, dagger.internal.Provider viewModelProvider, javax.inject.Provider<ErrorToastHandler> resourceProvider, dagger.internal.Provider formatterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.presenterFactory = presenterFactory;
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet set) {
        // analyticsProvider is cast to NavigationHost, viewModelProvider to ArrayDispatcher and
        // formatterProvider to CombinedAnalyticsTracker. stateProvider yields a RefWatcher and
        // resourceProvider an ErrorToastHandler. A raw provider bound to another type throws
        // ClassCastException here, when the view is created.
        return new DirectDepositAccountDetailsPageContainer(context, set, (NavigationHost) this.analyticsProvider.get(), this.stateProvider.get(), this.presenterFactory, (ArrayDispatcher) this.viewModelProvider.get(), this.resourceProvider.get(), (CombinedAnalyticsTracker) this.formatterProvider.get());
    }
}
