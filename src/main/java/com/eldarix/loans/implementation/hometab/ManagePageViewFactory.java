/*
 * Creates ManagePage views for an inflater. The constructor stores twelve providers and two
 * factories. Each createView call asks every provider for a value, makes a new TabsPathFactory,
 * and passes everything, along with the given context and attribute set, to the ManagePage
 * constructor. Five results come from untyped providers or the SessionFactory and are cast in
 * createView, so a wrong binding fails there with ClassCastException rather than when this factory
 * is built.
 */
package com.eldarix.loans.implementation.hometab;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;


import settings.confirmation.ConfirmationPathProvider;

import permissions.ActivityResult;

import app.featureflags2.ExperimentRegistry;

import icons.IconConfiguration;

import app.analytics.eliza.LiveChatManager;

import app.loans.ui3.ShopSectionsModel;

import app.telretix.TabsPathFactory;

import navigation3.NavigationHost;


import app.rx.subjects.EventRelay;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.shopping.actions2.ShoppingScreenFactory;

import inflater.ViewCreator;

public final class ManagePageViewFactory implements ViewCreator {
    public final javax.inject.Provider<Activity> activityProvider;
    /**
     * Supplies the ConfirmationPathProvider passed to ManagePage.
     */
    public final javax.inject.Provider<ConfirmationPathProvider> analyticsProvider;
    /**
     * Untyped; its value is cast to CombinedAnalyticsTracker in createView.
     */
    public final dagger.internal.Provider component;
    /**
     * Its get result is cast to ArrayDispatcher in createView.
     */
    public final SessionFactory configProvider;
    public final javax.inject.Provider<EventRelay<ActivityResult>> eventsProvider;
    /**
     * Untyped; cast to LiveChatManager in createView.
     */
    public final dagger.internal.Provider imageLoader;
    /**
     * Untyped; cast to IconConfiguration in createView.
     */
    public final dagger.internal.Provider localeProvider;
    public final javax.inject.Provider<NavigationHost> managePresenterProvider;
    public final ShopSectionsModel.Factory moduleFactory;
    /**
     * Supplies the RefWatcher passed to ManagePage.
     */
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> navigatorProvider;
    /**
     * Untyped; cast to ShoppingScreenFactory in createView.
     */
    public final dagger.internal.Provider resourcesHelper;
    public final javax.inject.Provider<DialogCallbacks> summaryProvider;
    public final javax.inject.Provider<ExperimentRegistry> userProvider;
    public final ManageViewModel.Factory viewModelFactory;

    /**
     * Parameter order differs from ManagePage's argument order; for example, the first parameter
     * is stored in component and the twelfth in navigatorProvider, so callers must follow this
     * constructor's order.
     */
    public ManagePageViewFactory(dagger.internal.Provider dependencyProvider, javax.inject.Provider managePresenterProvider, javax.inject.Provider summaryProvider, javax.inject.Provider userProvider, javax.inject.Provider analyticsProvider, dagger.internal.Provider imageLoader, javax.inject.Provider eventsProvider, javax.inject.Provider activityProvider, dagger.internal.Provider resourcesHelper, ShopSectionsModel.Factory shopSectionsModelFactory, ManageViewModel.Factory factory, javax.inject.Provider navigatorProvider, SessionFactory sessionFactory, dagger.internal.Provider localeProvider) {
        this.component = dependencyProvider;
        this.managePresenterProvider = managePresenterProvider;
        this.summaryProvider = summaryProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoader = imageLoader;
        this.eventsProvider = eventsProvider;
        this.activityProvider = activityProvider;
        this.resourcesHelper = resourcesHelper;
        this.moduleFactory = shopSectionsModelFactory;
        this.viewModelFactory = factory;
        this.navigatorProvider = navigatorProvider;
        this.configProvider = sessionFactory;
        this.localeProvider = localeProvider;
    }

    /**
     * Runs once per inflated view; every provider is asked again each time, so each ManagePage
     * gets whatever instance its binding yields, shared or new.
     */
    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        dagger.internal.Provider dependencyProvider = this.component;
        // Values are fetched in ManagePage's parameter order, not field order; if any provider
        // throws, no ManagePage is built.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dependencyProvider.get();
        NavigationHost navigationHost = this.managePresenterProvider.get();
        DialogCallbacks dialogCallbacks = this.summaryProvider.get();
        // Built directly with no arguments, so each page gets its own TabsPathFactory.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ExperimentRegistry experimentRegistry = this.userProvider.get();
        ConfirmationPathProvider confirmationPathProvider = this.analyticsProvider.get();
        LiveChatManager liveChatManager = (LiveChatManager) this.imageLoader.get();
        EventRelay<ActivityResult> eventRelay = this.eventsProvider.get();
        Activity activity = this.activityProvider.get();
        ShoppingScreenFactory shoppingScreenFactory = (ShoppingScreenFactory) this.resourcesHelper.get();
        // Both factories are passed exactly as stored, so every page created here shares the same
        // two factory objects.
        ShopSectionsModel.Factory shopSectionsModelFactory = this.moduleFactory;
        ManageViewModel.Factory factory = this.viewModelFactory;
        com.squareup.leakcanary.RefWatcher refWatcher = this.navigatorProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.configProvider.get();
        IconConfiguration iconConfiguration = (IconConfiguration) this.localeProvider.get();
        return new ManagePage(context, attributeSet, combinedAnalyticsTracker, navigationHost, dialogCallbacks, tabsPathFactory, experimentRegistry, confirmationPathProvider, liveChatManager, eventRelay, activity, shoppingScreenFactory, shopSectionsModelFactory, factory, refWatcher, arrayDispatcher, iconConfiguration);
    }
}
