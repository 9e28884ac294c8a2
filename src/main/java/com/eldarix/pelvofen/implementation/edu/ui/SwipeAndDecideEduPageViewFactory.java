package com.eldarix.pelvofen.implementation.edu.ui;

import analytics.CombinedAnalyticsTracker;

import providers.DependencyProvider;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.pelvofen.limits2.LimitsDetailsNavigator;

import inflater.ViewCreator;

import xw.a_2;

/**
 * Builds SwipeAndDecideEduPage views. Go by declared type: pageModelProvider supplies the
 * NavigationHost, pageStateProvider the RefWatcher and dataProvider the DialogCallbacks.
 */
public final class SwipeAndDecideEduPageViewFactory implements ViewCreator {
    public final a_2<NavigationHost> pageModelProvider;

    public final SessionFactory resourceProvider;

    public final SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory presenterFactory;

    public final a_2<RefWatcher> pageStateProvider;

    public final a_2<DialogCallbacks> dataProvider;

    public final DependencyProvider tokenProvider;

    public SwipeAndDecideEduPageViewFactory(a_2 pageModelProvider, SessionFactory resourceProvider, SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory presenterFactory, a_2 pageStateProvider, a_2 dataProvider, DependencyProvider tokenProvider) {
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
