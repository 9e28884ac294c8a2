/*
 * Supplies the manage direct deposit page. Each createView resolves four providers and builds a
 * new ManageDirectDepositPageContainer with their values and the presenter factory.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

import app.copy.compose.ArrayDispatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import com.squareup.leakcanary.RefWatcher;

public final class ManageDirectDepositPageFactory implements ViewCreator {
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider viewModelProvider;
    public final javax.inject.Provider<ErrorToastHandler> resourceProvider;
    public final javax.inject.Provider<RefWatcher> stateProvider;
    /**
     * Passed to the container as is; create is never called in this class.
     */
    public final ManageDirectDepositPresenter.Factory presenterFactory;

    public ManageDirectDepositPageFactory(dagger.internal.Provider analyticsProvider, javax.inject.Provider<RefWatcher> stateProvider, ManageDirectDepositPresenter.Factory presenterFactory, dagger.internal.Provider viewModelProvider, javax.inject.Provider<ErrorToastHandler> resourceProvider) {
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.presenterFactory = presenterFactory;
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet set) {
        // analyticsProvider is cast to NavigationHost and viewModelProvider to ArrayDispatcher.
        // stateProvider yields a RefWatcher and resourceProvider an ErrorToastHandler. A raw
        // provider bound to another type throws ClassCastException here.
        return new ManageDirectDepositPageContainer(context, set, (NavigationHost) this.analyticsProvider.get(), this.stateProvider.get(), this.presenterFactory, (ArrayDispatcher) this.viewModelProvider.get(), this.resourceProvider.get());
    }
}
