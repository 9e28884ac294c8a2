package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds a new ManageDirectDepositPageContainer on each call. analyticsProvider supplies the
 * NavigationHost and viewModelProvider the ArrayDispatcher.
 */
public final class ManageDirectDepositPageFactory implements L3.b_2 {
    public final Ou.h_2 analyticsProvider;
    public final Ou.h_2 viewModelProvider;
    public final xw.a_2<ErrorToastHandler> resourceProvider;
    public final xw.a_2<RefWatcher> stateProvider;
    public final ManageDirectDepositPres.Factory presenterFactory;

    public ManageDirectDepositPageFactory(Ou.h_2 analyticsProvider, xw.a_2<RefWatcher> stateProvider, ManageDirectDepositPres.Factory presenterFactory, Ou.h_2 viewModelProvider, xw.a_2<ErrorToastHandler> resourceProvider) {
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.presenterFactory = presenterFactory;
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final View a(Context context, AttributeSet set) {
        // Providers are read on each call, and each cast throws ClassCastException on another
        // type. Only the presenter factory is passed, not a presenter.
        return new ManageDirectDepositPageContainer(context, set, (NavigationHost) this.analyticsProvider.get(), this.stateProvider.get(), this.presenterFactory, (ArrayDispatcher) this.viewModelProvider.get(), this.resourceProvider.get());
    }
}
