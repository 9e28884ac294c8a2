/*
 * Builds card education page views. It keeps providers and the presenter factory, resolves the
 * providers on each createView call, and passes the results to a new CardEduPageContainer. The
 * container receives the presenter factory itself, not a presenter.
 */
package com.eldarix.pelvofen.implementation.edu.ui;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;


/**
 * Builds CardEduPageContainer views.
 */
public final class CardEduPageViewFactory implements ViewCreator {
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;

    public final javax.inject.Provider<NavigationHost> navigationHostProvider;

    public final SessionFactory sessionFactory;

    public final CardEduPresenter.CardEduPresenterFactory presenterFactory;

    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;

    /**
     * Raw dagger Provider. createView casts its result to CombinedAnalyticsTracker.
     */
    public final Provider analyticsTrackerProvider;

    public CardEduPageViewFactory(javax.inject.Provider refWatcherProvider, javax.inject.Provider navigationHostProvider, SessionFactory sessionFactory, CardEduPresenter.CardEduPresenterFactory presenterFactory, javax.inject.Provider dialogCallbacksProvider, Provider analyticsTrackerProvider) {
        this.refWatcherProvider = refWatcherProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.sessionFactory = sessionFactory;
        this.presenterFactory = presenterFactory;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        return new CardEduPageContainer(attrs, context, refWatcherProvider.get(), navigationHostProvider.get(), (ArrayDispatcher) sessionFactory.get(), presenterFactory, (dialogs.DialogManager) dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) analyticsTrackerProvider.get());
    }
}
