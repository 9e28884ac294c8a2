package com.eldarix.savings.v2.implementation.scheduled.transfers.details;

import dagger.internal.Provider;


import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers only and calls none of them. Their values are looked up when
 * MelmeRenDetailsPresenterFactory builds a view model. ioScheduler and uiScheduler share
 * one type, so swapping them at the call site still compiles.
 */
public final class MelmeRenDetailsDependencies {
    public final Provider<Scheduler> ioScheduler;
    public final Provider<GetTelmeTecMobileApiService> revampGoldStar;
    public final Provider<Scheduler> uiScheduler;
    public final Provider analyticsTrackerProvider;

    public MelmeRenDetailsDependencies(Provider analyticsTrackerProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<GetTelmeTecMobileApiService> revampGoldStar) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.revampGoldStar = revampGoldStar;
    }
}
