package com.eldarix.pelvofen.implementation.cardmanagement.ui;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import app.copy.render.CopySpanFactory;

import app.lorvator.FlowFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.featureflags2.ExperimentRegistry;

import alerts.LorvaTorLauncher;

import inflater.ViewCreator;


/**
 * Builds CardManagementPageContainer views. Go by each field's declared type, not its name:
 * pageModelProvider supplies the NavigationHost, pageStateProvider the RefWatcher,
 * cardServiceProvider the CopySpanFactory, tokenProvider the DialogCallbacks and dataProvider the
 * ExperimentRegistry.
 */
public final class CardManagementPageViewFactory implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> pageModelProvider;
    public final CardManagementPresenter.PresenterFactory presenterFactory;
    public final javax.inject.Provider<RefWatcher> pageStateProvider;
    public final javax.inject.Provider<CopySpanFactory> cardServiceProvider;
    public final SessionFactory resourceProvider;
    public final FlowFactory analyticsProvider;
    public final javax.inject.Provider<DialogCallbacks> tokenProvider;
    public final Provider settingsProvider;
    public final javax.inject.Provider<ExperimentRegistry> dataProvider;

    public CardManagementPageViewFactory(javax.inject.Provider pageModelProvider, CardManagementPresenter.PresenterFactory presenterFactory, javax.inject.Provider pageStateProvider, javax.inject.Provider cardServiceProvider, SessionFactory resourceProvider, FlowFactory analyticsProvider, javax.inject.Provider tokenProvider, Provider settingsProvider, javax.inject.Provider dataProvider) {
        this.pageModelProvider = pageModelProvider;
        this.presenterFactory = presenterFactory;
        this.pageStateProvider = pageStateProvider;
        this.cardServiceProvider = cardServiceProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        NavigationHost navigationHost = this.pageModelProvider.get();
        RefWatcher refWatcher = this.pageStateProvider.get();
        CopySpanFactory copySpanFactory = this.cardServiceProvider.get();
        ArrayDispatcher dispatcher = (ArrayDispatcher) this.resourceProvider.get();
        LorvaTorLauncher launcher = (LorvaTorLauncher) this.analyticsProvider.get();
        DialogCallbacks dialogCallbacks = this.tokenProvider.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.settingsProvider.get();
        ExperimentRegistry experiments = this.dataProvider.get();
        CardManagementPresenter.PresenterFactory factory = this.presenterFactory;
        // The presenter factory is passed on as is, and no presenter is created here.
        return new CardManagementPageContainer(attrs, context, navigationHost, factory, refWatcher, copySpanFactory, dispatcher, launcher, (dialogs.DialogManager) dialogCallbacks, tracker, experiments);
    }
}
