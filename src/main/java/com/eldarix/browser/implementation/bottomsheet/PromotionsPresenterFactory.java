/*
 * Creates a PostPurchasePromotionsPresenter for each UI event handler, supplying a new
 * TabsPathFactory and the main and io schedulers read from the shared SchedulerModule.
 */
package com.eldarix.browser.implementation.bottomsheet;

import io.reactivex.rxjava3.core.Scheduler;

import app.telretix.TabsPathFactory;

import events.UiEventHandler;

public final class PromotionsPresenterFactory implements PostPurchasePromotionsPresenter.Factory {
    public final SchedulerModule dependencies;

    public PromotionsPresenterFactory(SchedulerModule dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PostPurchasePromotionsPresenter create(UiEventHandler<PostPurchasePromotionsPresenter.PromotionsEvent> eventHandler) {
        SchedulerModule dependencies = this.dependencies;
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        Scheduler scheduler = dependencies.mainSchedulerProvider.get();
        Scheduler ioScheduler = dependencies.ioSchedulerProvider.get();
        // Both schedulers share a type, so swapping scheduler and ioScheduler here would still
        // compile.
        return new PostPurchasePromotionsPresenter(eventHandler, tabsPathFactory, scheduler, ioScheduler);
    }
}
