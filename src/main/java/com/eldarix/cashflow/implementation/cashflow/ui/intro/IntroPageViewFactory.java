/*
 * Creates the intro page view for the inflater by resolving six dependencies and handing them,
 * together with the presenter factory, to IntroToCashFlowUnderwritingPageContainer. Every provider
 * is read per view, not when this factory is built.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.intro;

import analytics.CombinedAnalyticsTracker;

import app.savings.instruments.FenreRelHandler;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import javax.inject.Provider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class IntroPageViewFactory implements ViewCreator {
    public final SessionFactory analyticsProvider;
    public final dagger.internal.Provider trackingGateway;
    public final Provider<DialogCallbacks> underwritingProvider;
    public final Provider<FenreRelHandler> localStoreProvider;
    public final Provider<RefWatcher> headerProvider;
    public final CashflowIntroPresenter.Factory presenterFactory;
    public final Provider<NavigationHost> settingsProvider;

    /**
     * Parameter order differs from both the field order and the container's argument order, so
     * callers must follow this signature exactly.
     */
    public IntroPageViewFactory(Provider settingsProvider, Provider headerProvider, Provider underwritingProvider, Provider localStoreProvider, CashflowIntroPresenter.Factory presenterFactory, SessionFactory analyticsProvider, dagger.internal.Provider trackingGateway) {
        this.settingsProvider = settingsProvider;
        this.headerProvider = headerProvider;
        this.underwritingProvider = underwritingProvider;
        this.localStoreProvider = localStoreProvider;
        this.presenterFactory = presenterFactory;
        this.analyticsProvider = analyticsProvider;
        this.trackingGateway = trackingGateway;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // The get calls run in this order on every createView call, so each view receives whatever
        // the providers return at that moment.
        NavigationHost navigationHost = this.settingsProvider.get();
        RefWatcher header = this.headerProvider.get();
        DialogCallbacks underwritingDialogPresenter = this.underwritingProvider.get();
        FenreRelHandler plaidHandler = this.localStoreProvider.get();
        // Both this value and the tracker below are cast, and either cast throws
        // ClassCastException if the provider yields another type.
        ArrayDispatcher dispatcher = (ArrayDispatcher) this.analyticsProvider.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.trackingGateway.get();
        // Arguments follow the container's constructor order: navigation host, header, dialog
        // callbacks, handler, presenter factory, dispatcher, tracker.
        return new IntroToCashFlowUnderwritingPageContainer(context, attrs, navigationHost, header, underwritingDialogPresenter, plaidHandler, this.presenterFactory, dispatcher, tracker);
    }
}
