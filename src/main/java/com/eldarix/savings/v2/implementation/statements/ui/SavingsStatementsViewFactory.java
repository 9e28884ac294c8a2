/*
 * Creates a SavingsStatementsPageContainer on each createView call. It passes the
 * StatementsPresenter.Factory unchanged plus the current values of five providers.
 * SavingsStatementsPresenterFactory implements that factory type, so the page can create its
 * presenter through it.
 */
package com.eldarix.savings.v2.implementation.statements.ui;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import dagger.internal.Provider;

import app.network.core.ErrorToastHandler;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import navigation3.NavigationHost;

public final class SavingsStatementsViewFactory implements ViewCreator {
    public final StatementsPresenter.Factory presenterFactory;
    /**
     * A SessionFactory, not a dagger Provider. Its get result is cast to ArrayDispatcher only when
     * a view is created.
     */
    public final SessionFactory contextProvider;
    public final Provider<RefWatcher> userProvider;
    public final Provider<ErrorToastHandler> statementsProvider;
    public final Provider<DialogCallbacks> accountProvider;
    public final Provider<NavigationHost> bankProvider;

    /**
     * Stores references only and calls no get. A provider of the wrong type therefore first fails
     * when a view is created, not when this factory is built.
     */
    public SavingsStatementsViewFactory(StatementsPresenter.Factory presenterFactory, SessionFactory contextProvider, Provider<RefWatcher> userProvider, Provider<ErrorToastHandler> statementsProvider, Provider<DialogCallbacks> accountProvider, Provider<NavigationHost> bankProvider) {
        this.presenterFactory = presenterFactory;
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.statementsProvider = statementsProvider;
        this.accountProvider = accountProvider;
        this.bankProvider = bankProvider;
    }

    @Override
    public final View createView(Context ctx, AttributeSet attrs) {
        // Only contextProvider's value needs a cast, to ArrayDispatcher. A different type throws
        // ClassCastException here. The typed Provider fields need no cast.
        return new SavingsStatementsPageContainer(ctx, attrs, this.presenterFactory, (ArrayDispatcher) this.contextProvider.get(), this.userProvider.get(), this.statementsProvider.get(), this.accountProvider.get(), this.bankProvider.get());
    }
}
