/*
 * Creates the celebration page view when the inflater asks for one. It pairs the presenter factory
 * with values from the providers, which are resolved at creation time rather than when the factory
 * is constructed.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration;

import inflater.ViewCreator;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import app.telretix.TabsPathFactory;

import javax.inject.Provider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class CelebrationPageViewFactory implements ViewCreator {
    public final CashflowCelebrationPresenter.CashflowCelebrationPresenterFactory parentFactory;
    public final Provider<RefWatcher> presenterProvider;
    public final Provider<NavigationHost> settingsProvider;
    public final SessionFactory analyticsProvider;

    public CelebrationPageViewFactory(CashflowCelebrationPresenter.CashflowCelebrationPresenterFactory parentFactory, Provider presenterProvider, Provider settingsProvider, SessionFactory analyticsProvider) {
        this.parentFactory = parentFactory;
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Each call runs get on both providers and on the session factory and builds a new
        // TabsPathFactory. The session value is cast to ArrayDispatcher, so a value of another
        // type throws ClassCastException at this point.
        return new CashflowCelebrationPageContainer(context, attrs, this.parentFactory, this.presenterProvider.get(), this.settingsProvider.get(), (ArrayDispatcher) this.analyticsProvider.get(), new TabsPathFactory());
    }
}
