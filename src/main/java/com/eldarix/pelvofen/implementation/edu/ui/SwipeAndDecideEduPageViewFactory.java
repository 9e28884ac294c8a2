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
 * Builds SwipeAndDecideEduPage views. Go by declared type: pageModelProvider supplies the
 * NavigationHost, pageStateProvider the RefWatcher and dataProvider the DialogManager.
 */
public final class SwipeAndDecideEduPageViewFactory implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> pageModelProvider;

    public final SessionFactory resourceProvider;

    public final SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory presenterFactory;

    public final javax.inject.Provider<RefWatcher> pageStateProvider;

    public final javax.inject.Provider<DialogManager> dataProvider;

    public final Provider tokenProvider;

    public SwipeAndDecideEduPageViewFactory(javax.inject.Provider pageModelProvider, SessionFactory resourceProvider, SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory presenterFactory, javax.inject.Provider pageStateProvider, javax.inject.Provider dataProvider, Provider tokenProvider) {
        this.pageModelProvider = pageModelProvider;
        this.resourceProvider = resourceProvider;
        this.presenterFactory = presenterFactory;
        this.pageStateProvider = pageStateProvider;
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        return new SwipeAndDecideEduPage(context, attrs, pageModelProvider.get(), (ArrayDispatcher) resourceProvider.get(), presenterFactory, new LimitsDetailsNavigator(), pageStateProvider.get(), dataProvider.get(), (CombinedAnalyticsTracker) tokenProvider.get());
    }
}
