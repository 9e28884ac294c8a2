/*
 * Supplies MileZaEduV2Page views through the ViewCreator createView hook. It pairs the caller's
 * context and attributes with four resolved sources and a presenter factory that is passed on
 * unresolved. Field names do not match what the fields yield; the casts and generic types do.
 */
package com.eldarix.superapp.implementation.milezaV2.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;

import app.copy.compose.SessionFactory;

import dialogs.DialogManager;

import navigation3.NavigationHost;

import inflater.ViewCreator;

/**
 * Each createView call builds a new MileZaEduV2Page. All sources are resolved at that
 * call, not when the factory is constructed.
 */
public final class MileZaEduV2PageFactory implements ViewCreator {
    /**
     * Yields the NavigationHost despite its name. Likewise, viewModelProvider yields the
     * DialogManager, settingsProvider the analytics tracker and configProvider the
     * ArrayDispatcher.
     */
    public final javax.inject.Provider<NavigationHost> analyticsProvider;
    public final SessionFactory configProvider;
    public final dagger.internal.Provider settingsProvider;
    public final javax.inject.Provider<DialogManager> viewModelProvider;
    public final MileZaEduPresenter.PresenterFactory presenterFactory;

    public MileZaEduV2PageFactory(MileZaEduPresenter.PresenterFactory presenterFactory, SessionFactory sessionFactory, javax.inject.Provider analyticsProvider, javax.inject.Provider viewModelProvider, dagger.internal.Provider settingsProvider) {
        this.presenterFactory = presenterFactory;
        this.configProvider = sessionFactory;
        this.analyticsProvider = analyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.configProvider.get();
        NavigationHost navigationHost = this.analyticsProvider.get();
        DialogManager dialogCallbacks = this.viewModelProvider.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.settingsProvider.get();
        MileZaEduPresenter.PresenterFactory presenterFactory = this.presenterFactory;
        // attrs comes before context here, the reverse of IAHomeV2Page. The presenter factory is
        // handed over as is, so this method builds no presenter itself.
        return new MileZaEduV2Page(attrs, context, presenterFactory, arrayDispatcher, navigationHost, dialogCallbacks, trackingGateway);
    }
}
