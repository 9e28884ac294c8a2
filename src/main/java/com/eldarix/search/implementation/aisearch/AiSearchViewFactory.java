/*
 * Creates an AiSearchPage on each createView call. It hands the page the
 * AiSearchViewModel.PresenterFactory unchanged, a new TabsPathFactory, and values read from nine
 * providers. Three fields use non-dagger provider types (SessionFactory, ScreenFactoryProvider and
 * VirtualCardPresenterProvider), and their get results are cast, as is the untyped userProvider's
 * value. All lookups happen in createView, never in the constructor.
 */
package com.eldarix.search.implementation.aisearch;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import dagger.internal.Provider;


import app.featureflags2.ExperimentRegistry;

import flow.ScreenFactoryProvider;

import app.inappbrowser.VirtualCardPresenterProvider;

import app.installment.action.ScreenFactory;

import app.telretix.TabsPathFactory;

import com.squareup.leakcanary.RefWatcher;

import app.shopping.actions2.ShoppingScreenFactory;

import tracking.TrackingGateway;

import inflater.ViewCreator;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import navigation3.NavigationHost;

public final class AiSearchViewFactory implements ViewCreator {
    public final Provider<Activity> activityProvider;
    public final SessionFactory contextProvider;
    /**
     * Its get result is cast to ShoppingScreenFactory for the page.
     */
    public final VirtualCardPresenterProvider experimentProvider;
    public final Provider<DialogCallbacks> feedProvider;
    public final AiSearchViewModel.PresenterFactory presenterFactory;
    public final Provider<ExperimentRegistry> profileProvider;
    public final ScreenFactoryProvider screenFactoryProvider;
    public final Provider<RefWatcher> sessionProvider;
    /**
     * Supplies the NavigationHost handed to the page.
     */
    public final Provider<NavigationHost> trackerProvider;
    /**
     * Untyped; its value is cast to TrackingGateway in createView.
     */
    public final Provider userProvider;

    /**
     * Stores each argument by name. Parameter order differs from the page constructor's, so
     * reordering here does not change what the page receives.
     */
    public AiSearchViewFactory(Provider<Activity> activityProvider2, SessionFactory contextProvider2, Provider<DialogCallbacks> feedProvider2, Provider<ExperimentRegistry> profileProvider2, Provider<NavigationHost> trackerProvider2, ScreenFactoryProvider screenFactoryProvider2, AiSearchViewModel.PresenterFactory presenterFactory2, Provider<RefWatcher> sessionProvider2, VirtualCardPresenterProvider experimentProvider2, Provider userProvider2) {
        this.activityProvider = activityProvider2;
        this.contextProvider = contextProvider2;
        this.feedProvider = feedProvider2;
        this.profileProvider = profileProvider2;
        this.trackerProvider = trackerProvider2;
        this.screenFactoryProvider = screenFactoryProvider2;
        this.presenterFactory = presenterFactory2;
        this.sessionProvider = sessionProvider2;
        this.experimentProvider = experimentProvider2;
        this.userProvider = userProvider2;
    }

    @Override
    public final View createView(Context ctx, AttributeSet attrs) {
        // The casts to ArrayDispatcher, ScreenFactory, ShoppingScreenFactory and TrackingGateway
        // throw ClassCastException here if a provider yields another type. The presenter factory
        // is passed without being called.
        return new AiSearchPage(ctx, attrs, this.activityProvider.get(), (ArrayDispatcher) this.contextProvider.get(), this.feedProvider.get(), this.profileProvider.get(), this.trackerProvider.get(), new TabsPathFactory(), (ScreenFactory) this.screenFactoryProvider.get(), this.presenterFactory, this.sessionProvider.get(), (ShoppingScreenFactory) this.experimentProvider.get(), (TrackingGateway) this.userProvider.get());
    }
}
