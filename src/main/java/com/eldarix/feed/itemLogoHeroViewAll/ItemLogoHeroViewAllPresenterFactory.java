/*
 * Creates an ItemLogoHeroViewAllPresenter for one module from the arguments of each call and from
 * instances taken from ItemLogoHeroViewAllModule each time create runs.
 */
package com.eldarix.feed.itemLogoHeroViewAll;

import analytics.CombinedAnalyticsTracker;
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllItemsSource;
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllModule;
import loaders.ChangeObserverFactory;
import app.onboarding.state.PfResultHandler;
import app.shopping.actions2.ShoppingActionLogger;
import app.tabs.HomePathProvider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import io.reactivex.rxjava3.core.Scheduler;

public final class ItemLogoHeroViewAllPresenterFactory implements ItemLogoHeroViewAllPresenter.Factory {
    public final ItemLogoHeroViewAllModule dependencies;

    public ItemLogoHeroViewAllPresenterFactory(ItemLogoHeroViewAllModule itemLogoHeroViewAllModule) {
        this.dependencies = itemLogoHeroViewAllModule;
    }

    @Override
    public final ItemLogoHeroViewAllPresenter create(String moduleId, ItemLogoHeroViewAllPath pagePath, InstallmentInfo installmentInfo, ShoppingActionLogger actionLogger, HomePathProvider homePathProvider) {
        MerchantGateway merchantGateway = this.dependencies.merchantGatewayProvider.get();
        // The module's presenterProvider supplies the items source, not a presenter.
        ItemLogoHeroViewAllItemsSource itemsSource = this.dependencies.presenterProvider.get();
        // Module field names do not match their contents. feedFactory yields the analytics
        // tracker, dependencies the result handler and schedulerProvider the change observer
        // factory. These three are cast, so a wrongly bound type throws ClassCastException here.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.dependencies.feedFactory.get();
        PfResultHandler pfResultHandler = (PfResultHandler) this.dependencies.dependencies.get();
        ChangeObserverFactory changeObserverFactory = (ChangeObserverFactory) this.dependencies.schedulerProvider.get();
        Scheduler ioScheduler = this.dependencies.ioScheduler.get();
        Scheduler mainScheduler = this.dependencies.mainScheduler.get();
        // Injected dependencies come first and the arguments of each call come last. The two
        // Scheduler arguments share a type, so swapping them would compile.
        return new ItemLogoHeroViewAllPresenter(merchantGateway, itemsSource, combinedAnalyticsTracker, pfResultHandler, changeObserverFactory, ioScheduler, mainScheduler, moduleId, pagePath, installmentInfo, actionLogger, homePathProvider);
    }
}
