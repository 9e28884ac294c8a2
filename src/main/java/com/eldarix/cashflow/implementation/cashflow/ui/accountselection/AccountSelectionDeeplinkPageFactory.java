/*
 * Creates the deeplink account-selection container on each createView call from three provider
 * results, the router factory, and the caller's context and attributes.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds the deeplink account-selection container. It takes a router factory rather than a
 * presenter factory. sessionProvider supplies the NavigationHost and repositoryProvider the
 * RefWatcher.
 */
public final class AccountSelectionDeeplinkPageFactory implements ViewCreator {
    public final Provider<NavigationHost> sessionProvider;
    public final Provider<RefWatcher> repositoryProvider;
    /**
     * Holds the router factory; createView passes it on without calling it, so this method builds
     * no router.
     */
    public final AccountSelectionRouter.AccountSelectionRouterFactory presenterFactory;
    public final SessionFactory pageStateProvider;

    public AccountSelectionDeeplinkPageFactory(Provider sessionProvider, Provider repositoryProvider, AccountSelectionRouter.AccountSelectionRouterFactory accountSelectionRouterFactory, SessionFactory sessionFactory) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterFactory = accountSelectionRouterFactory;
        this.pageStateProvider = sessionFactory;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        NavigationHost navigationHost = this.sessionProvider.get();
        RefWatcher pageWatcher = this.repositoryProvider.get();
        // The SessionFactory result is cast, so another runtime type throws ClassCastException
        // when the view is created.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.pageStateProvider.get();
        AccountSelectionRouter.AccountSelectionRouterFactory routerFactory = this.presenterFactory;
        // The NavigationHost comes before the RefWatcher here, the reverse of the order
        // CreateCardPage takes them in.
        return new CashFlowAccountSelectionDeeplinkPageContainer(context, attrs, navigationHost, pageWatcher, routerFactory, arrayDispatcher);
    }
}
