/*
 * Builds a MileZaEduPresenter on each create call by resolving every source held in a
 * MileZaPresenterFactory at that moment, so nothing is cached between presenters. The casts, not
 * the field names, show what each source yields: configStore gives the CoroutineDispatcher and
 * featureFlags gives the analytics tracker.
 */
package com.eldarix.superapp.implementation.milezaV2.ui;


import analytics.CombinedAnalyticsTracker;

import events.UiEventHandler;

import io.reactivex.rxjava3.core.Scheduler;

import app.ui.ViewScope;

import app.copy.MileZaEduCopiesUseCase;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MileZaComponentFactory implements MileZaEduPresenter.PresenterFactory {
    public final MileZaPresenterFactory factory;

    public MileZaComponentFactory(MileZaPresenterFactory mileZaPresenterFactory) {
        this.factory = mileZaPresenterFactory;
    }

    @Override
    public final MileZaEduPresenter create(ViewScope viewScope, UiEventHandler uiEventHandler) {
        MileZaPresenterFactory mileZaPresenterFactory = this.factory;
        Scheduler mainScheduler = mileZaPresenterFactory.mainScheduler.get();
        Scheduler ioScheduler = mileZaPresenterFactory.ioScheduler.get();
        MileZaEduCopiesUseCase mileZaEduCopiesUseCase = (MileZaEduCopiesUseCase) mileZaPresenterFactory.repositoryProvider.get();
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) mileZaPresenterFactory.configStore.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) mileZaPresenterFactory.featureFlags.get();
        // The caller's uiEventHandler goes first and viewScope sixth. The schedulers go main then
        // io, the reverse of the order in which IAHomeFeedPresenter receives them.
        return new MileZaEduPresenter(uiEventHandler, mainScheduler, ioScheduler, mileZaEduCopiesUseCase, coroutineDispatcher, viewScope, trackingGateway);
    }
}
