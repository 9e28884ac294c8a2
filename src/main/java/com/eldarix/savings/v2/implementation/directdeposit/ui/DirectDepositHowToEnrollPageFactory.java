package com.eldarix.savings.v2.implementation.directdeposit.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds a new DirectDepositHowToEnrollPageContainer on each call to a(). Here each field is named
 * after the type it supplies.
 */
public final class DirectDepositHowToEnrollPageFactory implements L3.b_2 {
    public final Ou.h_2 arrayDispatcherProvider;
    public final DirectDepositHowToEnrollPres.Factory presenterFactory;
    public final Ou.h_2 navigationProvider;
    public final xw.a_2<RefWatcher> refWatcherProvider;
    public final xw.a_2<ErrorToastHandler> errorToastProvider;
    public final Ou.b_2 trackerProvider;

    public DirectDepositHowToEnrollPageFactory(Ou.h_2 navigationProvider, xw.a_2<RefWatcher> refWatcherProvider, DirectDepositHowToEnrollPres.Factory presenterFactory, Ou.h_2 arrayDispatcherProvider, xw.a_2<ErrorToastHandler> errorToastProvider, Ou.b_2 trackerProvider) {
        this.navigationProvider = navigationProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.presenterFactory = presenterFactory;
        this.arrayDispatcherProvider = arrayDispatcherProvider;
        this.errorToastProvider = errorToastProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final View a(Context context, AttributeSet set) {
        // Providers are queried on every call. The casts throw ClassCastException if a provider
        // yields another type. The presenter factory is passed as is, not a presenter.
        return new DirectDepositHowToEnrollPageContainer(context, set, (NavigationHost) this.navigationProvider.get(), this.refWatcherProvider.get(), this.presenterFactory, (ArrayDispatcher) this.arrayDispatcherProvider.get(), this.errorToastProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get());
    }
}
