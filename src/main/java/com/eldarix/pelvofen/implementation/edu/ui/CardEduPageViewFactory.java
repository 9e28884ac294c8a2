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

import inflater.ViewCreator;

import xw.a_2;

/**
 * Builds CardEduPageContainer views. Go by declared type: pageModelProvider supplies the
 * RefWatcher, pageStateProvider the NavigationHost and dataProvider the DialogCallbacks.
 */
public final class CardEduPageViewFactory implements ViewCreator {
    public final a_2<RefWatcher> pageModelProvider;

    public final a_2<NavigationHost> pageStateProvider;

    public final SessionFactory resourceProvider;

    public final CardEduPresenter.Factory presenterFactory;

    public final a_2<DialogCallbacks> dataProvider;

    public final DependencyProvider tokenProvider;

    public CardEduPageViewFactory(a_2 pageModelProvider, a_2 pageStateProvider, SessionFactory resourceProvider, CardEduPresenter.Factory presenterFactory, a_2 dataProvider, DependencyProvider tokenProvider) {
        this.pageModelProvider = pageModelProvider;
        this.pageStateProvider = pageStateProvider;
        this.resourceProvider = resourceProvider;
        this.presenterFactory = presenterFactory;
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        return new CardEduPageContainer(attrs, context, pageModelProvider.get(), pageStateProvider.get(), (ArrayDispatcher) resourceProvider.get(), presenterFactory, dataProvider.get(), (CombinedAnalyticsTracker) tokenProvider.get());
    }
}
