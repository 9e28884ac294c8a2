package com.eldarix.savings.v2.implementation.scheduled.transfers.details;

import events.UiEventHandler;

import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService;

import io.reactivex.rxjava3.core.Scheduler;

import analytics.CombinedAnalyticsTracker;

/**
 * Builds a new MelmeRenDetailsViewModel on each create call and reads every provider in
 * the dependencies again.
 */
public final class MelmeRenDetailsPresenterFactory implements MelmeRenDetailsViewModel.PresenterFactory {
    public final MelmeRenDetailsDependencies dependencies;

    public MelmeRenDetailsPresenterFactory(MelmeRenDetailsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MelmeRenDetailsViewModel create(UiEventHandler<MelmeRenDetailsViewModel.MelmeRenDetailsEvent> uiEvents, String recurringTransferId, String melmeRenIntentId) {
        Scheduler io = this.dependencies.ioScheduler.get();
        Scheduler ui = this.dependencies.uiScheduler.get();
        GetTelmeTecMobileApiService getTelmeTecService = this.dependencies.revampGoldStar.get();
        // analyticsTrackerProvider's value is cast to CombinedAnalyticsTracker. Any other type
        // throws ClassCastException at this call.
        Object analyticsTracker = this.dependencies.analyticsTrackerProvider.get();
        // The io scheduler goes before the ui scheduler. Both are Scheduler, so putting them in
        // the wrong order compiles.
        return new MelmeRenDetailsViewModel(uiEvents, io, ui, recurringTransferId, melmeRenIntentId, getTelmeTecService, (CombinedAnalyticsTracker) analyticsTracker);
    }
}
