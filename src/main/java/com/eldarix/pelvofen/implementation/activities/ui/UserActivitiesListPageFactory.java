package com.eldarix.pelvofen.implementation.activities.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.envelope_sdk.Envelope;

import app.bottomsheet.DialogCallbacks;

import app.provider2.EnvelopeProvider;

import app.json2.JsonConverter;

import loans.paths.LoanPathFactory;

import app.input2.LocaleProvider;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.unload.vcn.VcnUnloadPathFactory;

import inflater.ViewCreator;

/**
 * Inflation factory for UserActivitiesListPage. The constructor order, the field order and the
 * page's argument order all differ, so match by type when rewiring.
 */
public final class UserActivitiesListPageFactory implements ViewCreator {
    public final SessionFactory sessionFactory;
    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
    public final javax.inject.Provider<JsonConverter> jsonConverterProvider;
    public final EnvelopeProvider envelopeProvider;
    public final UserActivitiesListPresenter.PresenterFactory presenterFactory;
    public final dagger.internal.Provider localeProviderProvider;
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final dagger.internal.Provider analyticsTrackerProvider;

    /**
     * The provider parameters are raw javax.inject.Provider types. A provider bound to the wrong type only fails
     * when createView hands its value to the page.
     */
    public UserActivitiesListPageFactory(javax.inject.Provider navigationHostProvider, UserActivitiesListPresenter.PresenterFactory presenterFactory, javax.inject.Provider refWatcherProvider, SessionFactory sessionFactory, dagger.internal.Provider analyticsTrackerProvider, javax.inject.Provider jsonConverterProvider, dagger.internal.Provider localeProviderProvider, javax.inject.Provider dialogCallbacksProvider, EnvelopeProvider envelopeProvider) {
        this.navigationHostProvider = navigationHostProvider;
        this.presenterFactory = presenterFactory;
        this.refWatcherProvider = refWatcherProvider;
        this.sessionFactory = sessionFactory;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.envelopeProvider = envelopeProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // LoanPathFactory and VcnUnloadPathFactory are constructed fresh for each view instead of
        // being injected. The session factory value and both dagger.internal.Provider values are cast and throw on a
        // type mismatch.
        return new UserActivitiesListPage(context, this.navigationHostProvider.get(), this.presenterFactory, attributeSet, this.refWatcherProvider.get(), (ArrayDispatcher) this.sessionFactory.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), this.jsonConverterProvider.get(), (LocaleProvider) this.localeProviderProvider.get(), new app.loans.ui3.LoanPathFactoryImpl(), this.dialogCallbacksProvider.get(), (Envelope) this.envelopeProvider.get(), new VcnUnloadPathFactory());
    }
}
