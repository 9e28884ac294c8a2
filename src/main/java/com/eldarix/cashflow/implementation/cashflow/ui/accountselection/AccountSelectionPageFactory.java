/*
 * Creates a CashFlowAccountSelectionPageContainer on each createView call. It builds it from six
 * provider results, the presenter factory, and the caller's context and attributes, passed
 * positionally to the container constructor.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.savings.instruments.FenreRelHandler;

import dagger.internal.Provider;

import navigation3.NavigationHost;


import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds the account-selection container and asks every provider again on each call. cardProvider
 * supplies the DialogCallbacks, schedulerProvider the FenreRelHandler and dependencies the
 * analytics tracker.
 */
public final class AccountSelectionPageFactory implements ViewCreator {

    public final Provider<NavigationHost> sessionProvider;
    public final Provider<RefWatcher> repositoryProvider;
    /**
     * Handed to the container without being called; createView builds no presenter.
     */
    public final AccountSelectionPresenter.AccountSelectionPresenterFactory presenterFactory;
    public final SessionFactory pageStateProvider;
    public final Provider<DialogCallbacks> cardProvider;
    public final Provider<FenreRelHandler> schedulerProvider;
    /**
     * Raw Provider; createView casts its result rather than relying on a generic type.
     */
    public final Provider dependencies;

    public AccountSelectionPageFactory(
            Provider sessionProvider,
            Provider repositoryProvider,
            AccountSelectionPresenter.AccountSelectionPresenterFactory presenterFactory,
            SessionFactory pageStateProvider,
            Provider cardProvider,
            Provider schedulerProvider,
            Provider dependencies) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterFactory = presenterFactory;
        this.pageStateProvider = pageStateProvider;
        this.cardProvider = cardProvider;
        this.schedulerProvider = schedulerProvider;
        this.dependencies = dependencies;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        NavigationHost navigationHost = this.sessionProvider.get();

        RefWatcher pageWatcher = this.repositoryProvider.get();

        // The SessionFactory result is cast to ArrayDispatcher, so another runtime type throws
        // ClassCastException here.
        ArrayDispatcher pageStateProvider = (ArrayDispatcher) this.pageStateProvider.get();

        DialogCallbacks dialogCallbacks = this.cardProvider.get();

        // Same FenreRelHandler type that the presenter factory takes from
        // AccountSelectionDependencies.repository, but read here through this factory's own
        // provider.
        FenreRelHandler fenreRelHandler = this.schedulerProvider.get();
        // The Provider result is cast; any other type throws ClassCastException when the
        // view is created.
        CombinedAnalyticsTracker userLinkFactory = (CombinedAnalyticsTracker) this.dependencies.get();

        AccountSelectionPresenter.AccountSelectionPresenterFactory presenterFactory = this.presenterFactory;
        // Order is fixed by the container constructor: navigation and watcher first, then the
        // presenter factory and dispatcher, then the dialog callbacks, link handler and tracker.
        return new CashFlowAccountSelectionPageContainer(context,
                attributeSet,
                navigationHost,
                pageWatcher,
                presenterFactory,
                pageStateProvider,
                dialogCallbacks,
                fenreRelHandler,
                userLinkFactory);
    }
}
