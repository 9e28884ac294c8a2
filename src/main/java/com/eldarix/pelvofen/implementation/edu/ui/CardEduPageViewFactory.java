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
 * Builds CardEduPageContainer views. Go by declared type: pageModelProvider supplies the
 * RefWatcher, pageStateProvider the NavigationHost and dataProvider the DialogCallbacks.
 */
public final class CardEduPageViewFactory implements ViewCreator {
    public final javax.inject.Provider<RefWatcher> pageModelProvider;

    public final javax.inject.Provider<NavigationHost> pageStateProvider;

    public final SessionFactory resourceProvider;

    public final CardEduPresenter.CardEduPresenterFactory presenterFactory;

    public final javax.inject.Provider<DialogCallbacks> dataProvider;

    public final Provider tokenProvider;

    public CardEduPageViewFactory(javax.inject.Provider pageModelProvider, javax.inject.Provider pageStateProvider, SessionFactory resourceProvider, CardEduPresenter.CardEduPresenterFactory presenterFactory, javax.inject.Provider dataProvider, Provider tokenProvider) {
        this.pageModelProvider = pageModelProvider;
        this.pageStateProvider = pageStateProvider;
        this.resourceProvider = resourceProvider;
        this.presenterFactory = presenterFactory;
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        return new CardEduPageContainer(attrs, context, pageModelProvider.get(), pageStateProvider.get(), (ArrayDispatcher) resourceProvider.get(), presenterFactory, (dialogs.DialogManager) dataProvider.get(), (CombinedAnalyticsTracker) tokenProvider.get());
    }
}
