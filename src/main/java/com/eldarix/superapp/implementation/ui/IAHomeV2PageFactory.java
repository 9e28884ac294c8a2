/*
 * Creates IAHomeV2Page views through the ViewCreator hook. On every createView call it reads
 * eighteen stored sources and combines them with the caller's context and attributes and two
 * objects built fresh for each page. The presenter factory is passed through unresolved, so no
 * IAHomeFeedPresenter is created here. Most fields are named after something other than what they
 * supply; the casts and generic types in createView are the reliable map from field to dependency.
 */
package com.eldarix.superapp.implementation.ui;

import accounts.relink.ProviderSwitch;

import alerts.PaywallLauncher;

import alerts.LorvaTorLauncher;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.analytics.eliza.LiveChatManager;

import app.analytics.eliza.SalesforceChatConfigFactory;

import clocks.ClockProvider;

import com.eldarix.superapp.api.models.SuperAppActionHandler;

import settings.confirmation.ConfirmationPathProvider;

import app.copy.compose.ArrayDispatcher;

import app.copy.compose.SessionFactory;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import flow.FlowProvider;

import app.inappbrowser.VirtualCardPresenterProvider;

import app.installment.action.ScreenFactory;

import app.landing.service.LandingPageService;

import landingdi.LandingPageServiceProvider;

import app.di2.LocaleResolverRegionProvider;

import navigation3.NavigationHost;

import permissions.ActivityResult;

import mileza.MileZaEduPathProvider;

import app.rx.subjects.EventRelay;

import relink.PlaidRelinkLauncherProvider;

import app.shopping.actions2.ShoppingScreenFactory;

import app.telretix.TabsPathFactory;

import tracking.AnalyticsTracker;

import app.analytics7.AnalyticsTrackerProvider;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

/**
 * The nineteen constructor-injected fields are only read, never reassigned, so one factory can
 * serve any number of createView calls.
 */
public final class IAHomeV2PageFactory implements ViewCreator {
    /**
     * Passed to every page unchanged; IAHomeComponentFactory is one implementation of this
     * interface.
     */
    public final IAHomeFeedPresenter.IAHomeFeedPresenterFactory componentFactory;
    /**
     * Yields the ShoppingScreenFactory, not a user. The same mismatch runs through the fields
     * below: viewModelProvider gives the RefWatcher, analyticsProvider the NavigationHost and
     * bannerProvider the ExperimentRegistry.
     */
    public final VirtualCardPresenterProvider userProvider;
    public final javax.inject.Provider<RefWatcher> viewModelProvider;
    public final javax.inject.Provider<NavigationHost> analyticsProvider;
    public final javax.inject.Provider<ConfirmationPathProvider> cardProvider;
    public final javax.inject.Provider<ExperimentRegistry> bannerProvider;
    public final javax.inject.Provider<DialogCallbacks> tabProvider;
    public final dagger.internal.Provider navigationProvider;
    public final dagger.internal.Factory actionHandlerFactoryProvider;
    /**
     * Gives the AnalyticsTracker, a separate type from the CombinedAnalyticsTracker that
     * navigationProvider gives. Both reach the page, as the 13th and 10th arguments.
     */
    public final AnalyticsTrackerProvider sessionProvider;
    public final PlaidRelinkLauncherProvider localeProvider;
    public final SessionFactory configProvider;
    public final LandingPageServiceProvider flagsProvider;
    public final FlowProvider resourceProvider;
    public final ProviderSwitch eventTracker;
    public final SalesforceChatConfigFactory imageLoader;
    public final javax.inject.Provider<EventRelay<ActivityResult>> eventBusProvider;
    /**
     * Supplies the Activity the page receives, separately from the Context argument to createView.
     */
    public final javax.inject.Provider<Activity> activityProvider;
    /**
     * Despite its name, yields the ClockProvider, which becomes the last page argument.
     */
    public final LocaleResolverRegionProvider clock;

    public IAHomeV2PageFactory(IAHomeFeedPresenter.IAHomeFeedPresenterFactory componentFactory, VirtualCardPresenterProvider userProvider, javax.inject.Provider viewModelProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider cardProvider, javax.inject.Provider bannerProvider, javax.inject.Provider tabProvider, dagger.internal.Provider navigationProvider, dagger.internal.Factory actionHandlerFactoryProvider, AnalyticsTrackerProvider sessionProvider, PlaidRelinkLauncherProvider localeProvider, SessionFactory configProvider, LandingPageServiceProvider flagsProvider, FlowProvider resourceProvider, ProviderSwitch eventTracker, SalesforceChatConfigFactory imageLoader, javax.inject.Provider eventBusProvider, javax.inject.Provider activityProvider, LocaleResolverRegionProvider clock) {
        this.componentFactory = componentFactory;
        this.userProvider = userProvider;
        this.viewModelProvider = viewModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.cardProvider = cardProvider;
        this.bannerProvider = bannerProvider;
        this.tabProvider = tabProvider;
        this.navigationProvider = navigationProvider;
        this.actionHandlerFactoryProvider = actionHandlerFactoryProvider;
        this.sessionProvider = sessionProvider;
        this.localeProvider = localeProvider;
        this.configProvider = configProvider;
        this.flagsProvider = flagsProvider;
        this.resourceProvider = resourceProvider;
        this.eventTracker = eventTracker;
        this.imageLoader = imageLoader;
        this.eventBusProvider = eventBusProvider;
        this.activityProvider = activityProvider;
        // Assigning each parameter is the only work the constructor does; no source is called
        // until createView.
        this.clock = clock;
    }

    /**
     * Each call reads every source again, so whether two pages share an object depends on what
     * each source returns.
     */
    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Because of the casts here and below, a source bound to a different type fails with
        // ClassCastException while the view is being created, not when the factory is built.
        ShoppingScreenFactory shoppingScreenFactory = (ShoppingScreenFactory) this.userProvider.get();
        RefWatcher refWatcher = this.viewModelProvider.get();
        NavigationHost navigationHost = this.analyticsProvider.get();
        ConfirmationPathProvider confirmationPathProvider = this.cardProvider.get();
        ExperimentRegistry experimentRegistry = this.bannerProvider.get();
        DialogCallbacks dialogCallbacks = this.tabProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.navigationProvider.get();
        // TabsPathFactory and MileZaEduPathProvider are created directly for each page
        // instead of coming from a source.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        SuperAppActionHandler.Factory factory = (SuperAppActionHandler.Factory) this.actionHandlerFactoryProvider.a;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.sessionProvider.get();
        LorvaTorLauncher lorvaTorLauncher = (LorvaTorLauncher) this.localeProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.configProvider.get();
        LandingPageService landingPageService = (LandingPageService) this.flagsProvider.get();
        ScreenFactory screenFactory = (ScreenFactory) this.resourceProvider.get();
        PaywallLauncher paywallLauncher = (PaywallLauncher) this.eventTracker.get();
        LiveChatManager liveChatManager = (LiveChatManager) this.imageLoader.get();
        // Typed with its ActivityResult argument, so it needs no cast, unlike most of the other
        // sources.
        EventRelay<ActivityResult> eventRelay = this.eventBusProvider.get();
        Activity activity = this.activityProvider.get();
        MileZaEduPathProvider mileZaEduPathProvider = new MileZaEduPathProvider();
        ClockProvider clockProvider = (ClockProvider) this.clock.get();
        // Unlike every other value, the presenter factory is not resolved, so each page gets the
        // same factory object.
        IAHomeFeedPresenter.IAHomeFeedPresenterFactory presenterFactory = this.componentFactory;
        // Context comes before attributeSet here, the reverse of MileZaEduV2Page. All 23
        // arguments are positional, so reordering any of them changes what the page receives.
        return new IAHomeV2Page(context, attributeSet, presenterFactory, shoppingScreenFactory, refWatcher, navigationHost, confirmationPathProvider, experimentRegistry, dialogCallbacks, combinedAnalyticsTracker, tabsPathFactory, factory, analyticsTracker, lorvaTorLauncher, arrayDispatcher, landingPageService, screenFactory, paywallLauncher, liveChatManager, eventRelay, activity, mileZaEduPathProvider, clockProvider);
    }
}
