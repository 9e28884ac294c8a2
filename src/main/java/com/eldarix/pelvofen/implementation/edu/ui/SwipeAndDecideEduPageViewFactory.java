/*
 * Builds swipe-and-decide education page views. It keeps providers and the presenter factory. On
 * each createView call it resolves the providers, creates a new LimitsDetailsNavigator, and passes
 * everything to a new SwipeAndDecideEduPage.
 */
package com.eldarix.pelvofen.implementation.edu.ui;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import dialogs.DialogManager;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.pelvofen.limits2.LimitsDetailsNavigator;

import inflater.ViewCreator;


/**
 * Builds SwipeAndDecideEduPage views.
 */
public final class SwipeAndDecideEduPageViewFactory implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;

    public final SessionFactory sessionFactory;

    public final SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory presenterFactory;

    public final javax.inject.Provider<RefWatcher> refWatcherProvider;

    /**
     * Declared directly as a DialogManager provider, so createView needs no cast for it.
     */
    public final javax.inject.Provider<DialogManager> dialogManagerProvider;

    public final Provider analyticsTrackerProvider;

    public SwipeAndDecideEduPageViewFactory(javax.inject.Provider navigationHostProvider, SessionFactory sessionFactory, SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory presenterFactory, javax.inject.Provider refWatcherProvider, javax.inject.Provider dialogManagerProvider, Provider analyticsTrackerProvider) {
        this.navigationHostProvider = navigationHostProvider;
        this.sessionFactory = sessionFactory;
        this.presenterFactory = presenterFactory;
        this.refWatcherProvider = refWatcherProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // This constructor takes context before attrs, the reverse of the card management and card
        // education containers. Only the ArrayDispatcher and tracker results are cast. The
        // presenter factory goes in unresolved, and each view gets its own LimitsDetailsNavigator.
        return new SwipeAndDecideEduPage(context, attrs, navigationHostProvider.get(), (ArrayDispatcher) sessionFactory.get(), presenterFactory, new LimitsDetailsNavigator(), refWatcherProvider.get(), dialogManagerProvider.get(), (CombinedAnalyticsTracker) analyticsTrackerProvider.get());
    }
}
