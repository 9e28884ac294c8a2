/*
 * Builds card management page views for the view inflater. The constructor stores providers and
 * factories. Each createView call resolves all of them and hands the results to a new
 * CardManagementPageContainer. The presenter factory goes in unresolved, so the container builds
 * its own presenter. Several results are cast to narrower types than their providers declare, so a
 * binding of another type fails only when a view is created.
 */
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
 * Builds CardManagementPageContainer views.
 */
public final class CardManagementPageViewFactory implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final CardManagementPresenter.PresenterFactory presenterFactory;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final javax.inject.Provider<CopySpanFactory> copySpanFactoryProvider;
    public final SessionFactory sessionFactory;
    public final FlowFactory flowFactory;
    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
    /**
     * Raw dagger Provider with no type argument. createView casts its result to
     * CombinedAnalyticsTracker.
     */
    public final Provider analyticsTrackerProvider;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;

    /**
     * The raw javax Provider parameters are assigned to typed fields without a check. A wrongly
     * typed binding shows up only at the get calls in createView.
     */
    public CardManagementPageViewFactory(javax.inject.Provider navigationHostProvider, CardManagementPresenter.PresenterFactory presenterFactory, javax.inject.Provider refWatcherProvider, javax.inject.Provider copySpanFactoryProvider, SessionFactory sessionFactory, FlowFactory flowFactory, javax.inject.Provider dialogCallbacksProvider, Provider analyticsTrackerProvider, javax.inject.Provider experimentRegistryProvider) {
        this.navigationHostProvider = navigationHostProvider;
        this.presenterFactory = presenterFactory;
        this.refWatcherProvider = refWatcherProvider;
        this.copySpanFactoryProvider = copySpanFactoryProvider;
        this.sessionFactory = sessionFactory;
        this.flowFactory = flowFactory;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.experimentRegistryProvider = experimentRegistryProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        NavigationHost navigationHost = this.navigationHostProvider.get();
        RefWatcher refWatcher = this.refWatcherProvider.get();
        CopySpanFactory copySpanFactory = this.copySpanFactoryProvider.get();
        // sessionFactory and flowFactory return wider types. The casts to ArrayDispatcher and
        // LorvaTorLauncher throw ClassCastException if those bindings yield anything else.
        ArrayDispatcher dispatcher = (ArrayDispatcher) this.sessionFactory.get();
        LorvaTorLauncher launcher = (LorvaTorLauncher) this.flowFactory.get();
        DialogCallbacks dialogCallbacks = this.dialogCallbacksProvider.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get();
        ExperimentRegistry experiments = this.experimentRegistryProvider.get();
        CardManagementPresenter.PresenterFactory factory = this.presenterFactory;
        // The container takes attrs before context, and the order of the remaining arguments must
        // match its constructor. dialogCallbacks is cast to dialogs.DialogManager at this point,
        // not where it is fetched.
        return new CardManagementPageContainer(attrs, context, navigationHost, factory, refWatcher, copySpanFactory, dispatcher, launcher, (dialogs.DialogManager) dialogCallbacks, tracker, experiments);
    }
}
