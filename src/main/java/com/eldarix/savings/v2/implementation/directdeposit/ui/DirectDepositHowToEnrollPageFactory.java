/*
 * Supplies the how-to-enroll page view. createView resolves five providers and passes their
 * values, plus the presenter factory, into a new DirectDepositHowToEnrollPageContainer. The three
 * raw providers are cast to NavigationHost, ArrayDispatcher and CombinedAnalyticsTracker, so a
 * binding of another type throws ClassCastException when the view is created rather than at
 * injection.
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

/**
 * Builds a new DirectDepositHowToEnrollPageContainer on each call to createView. Here each field is named
 * after the type it supplies.
 */
public final class DirectDepositHowToEnrollPageFactory implements ViewCreator {
    public final dagger.internal.Provider arrayDispatcherProvider;
    /**
     * Handed to the container as is; this factory never calls create.
     */
    public final DirectDepositHowToEnrollPresenter.Factory presenterFactory;
    public final dagger.internal.Provider navigationProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final javax.inject.Provider<ErrorToastHandler> errorToastProvider;
    public final dagger.internal.Provider trackerProvider;

    /**
     * Constructor order differs from both the field order and the container's argument order, so a
     * caller follows this signature. The three raw providers share a type and can be swapped
     * without a compile error.
     */
    public DirectDepositHowToEnrollPageFactory(dagger.internal.Provider navigationProvider, javax.inject.Provider<RefWatcher> refWatcherProvider, DirectDepositHowToEnrollPresenter.Factory presenterFactory, dagger.internal.Provider arrayDispatcherProvider, javax.inject.Provider<ErrorToastHandler> errorToastProvider, dagger.internal.Provider trackerProvider) {
        this.navigationProvider = navigationProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.presenterFactory = presenterFactory;
        this.arrayDispatcherProvider = arrayDispatcherProvider;
        this.errorToastProvider = errorToastProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet set) {
        return new DirectDepositHowToEnrollPageContainer(context, set, (NavigationHost) this.navigationProvider.get(), this.refWatcherProvider.get(), this.presenterFactory, (ArrayDispatcher) this.arrayDispatcherProvider.get(), this.errorToastProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get());
    }
}
