/*
 * Creates the shop page view for a Context and AttributeSet by resolving collaborators from the
 * providers and factories stored at construction and passing them to ShopDynamicSectionsPage. The
 * constructor only stores references. Nothing is resolved until createView runs, and each
 * createView call resolves everything again. The presenter factory and view model factory are
 * handed through as they are rather than called.
 */
package com.eldarix.feed.shop;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import share.BaseView;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import datetime.Clock;
import app.featureflags2.ExperimentRegistry;
import app.geolocation.permission.ChildStateProvider;
import app.inappbrowser.VirtualCardPresenterProvider;
import com.squareup.leakcanary.RefWatcher;
import app.analytics.eliza.LiveChatManager;
import app.analytics.eliza.SalesforceChatConfigFactory;
import app.injection3.ValviRoViewModel;
import app.telretix.TabsPathFactory;
import app.network.core.ErrorToastHandler;
import app.providers4.PromotionalLandingPageTracker;
import app.providers4.ProviderWrapper;
import app.referral.ReferralPageController;
import app.referral.ReferralPageControllerFactory;
import app.rx.subjects.EventRelay;
import app.shop.feed.ShopSectionsView;
import app.shopping.actions2.ShoppingScreenFactory;
import inflater.ViewCreator;
import navigation3.NavigationHost;
import permissions.ActivityResult;
import settings.confirmation.ConfirmationPathProvider;

/**
 * The Context and AttributeSet from the caller go straight to the page, while every other argument
 * comes from the fields below.
 */
public final class ShopPageViewFactory implements ViewCreator {
    /**
     * Raw dagger Provider, so createView has to cast its result to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider dependencyProvider;
    public final ShopFeedPresenter.Factory presenterFactory;
    public final VirtualCardPresenterProvider virtualCardPresenterProvider;
    public final ReferralPageControllerFactory schedulingFactory;
    public final javax.inject.Provider<BaseView> authListenerProvider;
    public final javax.inject.Provider<ConfirmationPathProvider> confirmationPathProvider;
    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
    public final javax.inject.Provider<ErrorToastHandler> errorToastProvider;
    public final javax.inject.Provider<NavigationHost> navigationProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final ChildStateProvider childStateProvider;
    public final SessionFactory sessionFactory;
    public final ValviRoViewModel.ValviRoViewModelFactory viewModelFactory;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;
    public final javax.inject.Provider<Clock> clockProvider;
    public final ProviderWrapper providerWrapper;
    public final SalesforceChatConfigFactory chatConfigFactory;
    public final javax.inject.Provider<EventRelay<ActivityResult>> activityResultRelayProvider;
    /**
     * The Activity is held behind a provider and fetched only in createView, so the factory keeps
     * no Activity reference of its own between calls.
     */
    public final javax.inject.Provider<Activity> activityProvider;

    /**
     * The javax.inject.Provider parameters are raw types but are assigned to typed fields. A provider of the
     * wrong type therefore compiles and only fails when createView assigns or casts its result.
     */
    public ShopPageViewFactory(dagger.internal.Provider dependencyProvider, ShopFeedPresenter.Factory presenterFactory, VirtualCardPresenterProvider virtualCardPresenterProvider, ReferralPageControllerFactory schedulingFactory, javax.inject.Provider authListenerProvider, javax.inject.Provider confirmationPathProvider, javax.inject.Provider dialogCallbacksProvider, javax.inject.Provider errorToastProvider, javax.inject.Provider navigationProvider, javax.inject.Provider refWatcherProvider, ChildStateProvider childStateProvider, SessionFactory sessionFactory, ValviRoViewModel.ValviRoViewModelFactory viewModelFactory, javax.inject.Provider experimentRegistryProvider, javax.inject.Provider clockProvider, ProviderWrapper providerWrapper, SalesforceChatConfigFactory chatConfigFactory, javax.inject.Provider activityResultRelayProvider, javax.inject.Provider activityProvider) {
        this.dependencyProvider = dependencyProvider;
        this.presenterFactory = presenterFactory;
        this.virtualCardPresenterProvider = virtualCardPresenterProvider;
        this.schedulingFactory = schedulingFactory;
        this.authListenerProvider = authListenerProvider;
        this.confirmationPathProvider = confirmationPathProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.errorToastProvider = errorToastProvider;
        this.navigationProvider = navigationProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.childStateProvider = childStateProvider;
        this.sessionFactory = sessionFactory;
        this.viewModelFactory = viewModelFactory;
        this.experimentRegistryProvider = experimentRegistryProvider;
        this.clockProvider = clockProvider;
        this.providerWrapper = providerWrapper;
        this.chatConfigFactory = chatConfigFactory;
        this.activityResultRelayProvider = activityResultRelayProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Values from dependencyProvider, virtualCardPresenterProvider, schedulingFactory,
        // childStateProvider, sessionFactory, providerWrapper and chatConfigFactory are cast here.
        // A binding of another type shows up as ClassCastException when the view is created, not
        // when this factory is injected.
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.dependencyProvider.get();
        ShoppingScreenFactory shopActionClickHandlerFactory = (ShoppingScreenFactory) this.virtualCardPresenterProvider.get();
        ReferralPageController referralSettingsPresenter = (ReferralPageController) this.schedulingFactory.get();
        BaseView shareManager = this.authListenerProvider.get();
        ConfirmationPathProvider confirmationPathProvider = this.confirmationPathProvider.get();
        DialogCallbacks dialogCallbacks = this.dialogCallbacksProvider.get();
        ErrorToastHandler errorToastHandler = this.errorToastProvider.get();
        NavigationHost flowNavigation = this.navigationProvider.get();
        // Created directly, so each page gets its own TabsPathFactory instead of one from the
        // injection graph.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        RefWatcher refWatcher = this.refWatcherProvider.get();
        ShopSectionsView geoLocationPathProvider = (ShopSectionsView) this.childStateProvider.get();
        ArrayDispatcher affirmThemeProvider = (ArrayDispatcher) this.sessionFactory.get();
        ExperimentRegistry experimentation = this.experimentRegistryProvider.get();
        Clock clock = this.clockProvider.get();
        PromotionalLandingPageTracker landingPageBottomSheetTracker = (PromotionalLandingPageTracker) this.providerWrapper.get();
        LiveChatManager liveChatManager = (LiveChatManager) this.chatConfigFactory.get();
        EventRelay<ActivityResult> eventRelay = this.activityResultRelayProvider.get();
        // Fetched per call, so a page built later receives whatever the provider returns at that
        // moment, not a value captured when the factory was constructed.
        Activity activity = this.activityProvider.get();
        // presenterFactory and viewModelFactory are passed on as factories, not as built
        // instances. Arguments are positional, so match this order to the ShopDynamicSectionsPage
        // constructor.
        return new ShopDynamicSectionsPage(context, attributeSet, trackingGateway, this.presenterFactory, shopActionClickHandlerFactory, referralSettingsPresenter, shareManager, confirmationPathProvider, dialogCallbacks, errorToastHandler, flowNavigation, tabsPathFactory, refWatcher, geoLocationPathProvider, affirmThemeProvider, this.viewModelFactory, experimentation, clock, landingPageBottomSheetTracker, liveChatManager, eventRelay, activity);
    }
}
