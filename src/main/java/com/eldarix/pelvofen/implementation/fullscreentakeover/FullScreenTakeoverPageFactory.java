/*
 * Creates a FullScreenTakeoverPage for each createView call made through the ViewCreator
 * interface. It stores a presenter factory, an ArrayDispatcher and six sources of values. On each
 * call createView pulls one value from each source, casting the raw analytics provider's result to
 * CombinedAnalyticsTracker and the GooglePayFactory result to VcnApiHelper. It hands these, with
 * the caller's Context and AttributeSet, to the page constructor. The presenter factory is passed
 * along, not called here.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import wallet.googlepay.GooglePayFactory;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import app.copy.compose.ArrayDispatcher;

import vcn.VcnApiHelper;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class FullScreenTakeoverPageFactory implements ViewCreator {
    public final FullScreenTakeoverPresenter.PresenterFactory presenterFactory;
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
    public final dagger.internal.Provider analyticsTrackerProvider;
    /**
     * Unlike the other dependencies this is a plain instance, not a provider, so every page built
     * by this factory receives the same dispatcher object.
     */
    public final ArrayDispatcher dispatcher;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final GooglePayFactory vcnApiHelperFactory;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;

    /**
     * Parameters follow field order. The two javax.inject providers for NavigationHost and
     * DialogCallbacks have distinct type arguments, so swapping them does not compile.
     */
    public FullScreenTakeoverPageFactory(FullScreenTakeoverPresenter.PresenterFactory presenterFactory, javax.inject.Provider<NavigationHost> navigationHostProvider, javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider, dagger.internal.Provider analyticsTrackerProvider, ArrayDispatcher dispatcher, javax.inject.Provider<RefWatcher> refWatcherProvider, GooglePayFactory vcnApiHelperFactory, javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider) {
        this.presenterFactory = presenterFactory;
        this.navigationHostProvider = navigationHostProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.dispatcher = dispatcher;
        this.refWatcherProvider = refWatcherProvider;
        this.vcnApiHelperFactory = vcnApiHelperFactory;
        this.experimentRegistryProvider = experimentRegistryProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Values are read in constructor-argument order. If any get() or cast throws, the later
        // reads in this call never happen and no page is returned.
        NavigationHost navigationHost = this.navigationHostProvider.get();
        DialogCallbacks dialogCallbacks = this.dialogCallbacksProvider.get();
        // The raw provider yields Object. A value of any other type throws ClassCastException at
        // inflation time.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get();
        // The dispatcher is held directly and passed on as is.
        ArrayDispatcher dispatcher = this.dispatcher;
        RefWatcher refWatcher = this.refWatcherProvider.get();
        // vcnApiHelperFactory must yield a VcnApiHelper. Another type throws
        // ClassCastException.
        VcnApiHelper vcnApiHelper = (VcnApiHelper) this.vcnApiHelperFactory.get();
        ExperimentRegistry experimentRegistry = this.experimentRegistryProvider.get();
        // Arguments are positional and must match the page constructor order; the context and
        // attributeSet pass through unchecked.
        return new FullScreenTakeoverPage(context, attributeSet, this.presenterFactory, navigationHost, dialogCallbacks, combinedAnalyticsTracker, dispatcher, refWatcher, vcnApiHelper, experimentRegistry);
    }
}
