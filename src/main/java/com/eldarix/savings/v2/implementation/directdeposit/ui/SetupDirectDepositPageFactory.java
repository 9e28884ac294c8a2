/*
 * Supplies the setup direct deposit page. Each createView resolves four providers and builds a new
 * SetupDirectDepositPageContainer with their values and the presenter factory.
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

public final class SetupDirectDepositPageFactory implements ViewCreator {
    public final dagger.internal.Provider resourceProvider;
    public final javax.inject.Provider<ErrorToastHandler> stateProvider;
    public final dagger.internal.Provider navigationProvider;
    public final javax.inject.Provider<RefWatcher> viewModelProvider;
    /**
     * Handed to the container as is; this class never calls create.
     */
    public final DirectDepositPresenter.PresenterFactory presenterFactory;

    public SetupDirectDepositPageFactory(dagger.internal.Provider navigationProvider, javax.inject.Provider<RefWatcher> viewModelProvider, DirectDepositPresenter.PresenterFactory presenterFactory, dagger.internal.Provider resourceProvider, javax.inject.Provider<ErrorToastHandler> stateProvider) {
        this.navigationProvider = navigationProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterFactory = presenterFactory;
        this.resourceProvider = resourceProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet set) {
        // navigationProvider is cast to NavigationHost and resourceProvider to ArrayDispatcher.
        // viewModelProvider yields a RefWatcher and stateProvider an ErrorToastHandler. A raw
        // provider bound to another type throws ClassCastException here.
        return new SetupDirectDepositPageContainer(context, set, (NavigationHost) this.navigationProvider.get(), this.viewModelProvider.get(), this.presenterFactory, (ArrayDispatcher) this.resourceProvider.get(), this.stateProvider.get());
    }
}
