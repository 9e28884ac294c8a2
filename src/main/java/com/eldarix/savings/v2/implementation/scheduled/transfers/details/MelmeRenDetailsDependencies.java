package com.eldarix.savings.v2.implementation.scheduled.transfers.details;

import app.savings5.DependencyProvider;

import inject.Provider2;

import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers only and calls none of them. Their values are looked up when
 * MelmeRenDetailsPresenterFactory builds a view model. ioScheduler and uiScheduler share
 * one type, so swapping them at the call site still compiles.
 */
public final class MelmeRenDetailsDependencies {
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<GetTelmeTecMobileApiService> revampGoldStar;
    public final Provider2<Scheduler> uiScheduler;
    public final DependencyProvider userProvider;

    public MelmeRenDetailsDependencies(DependencyProvider userProvider2, Provider2<Scheduler> ioScheduler2, Provider2<Scheduler> uiScheduler2, Provider2<GetTelmeTecMobileApiService> revampGoldStar2) {
        this.userProvider = userProvider2;
        this.ioScheduler = ioScheduler2;
        this.uiScheduler = uiScheduler2;
        this.revampGoldStar = revampGoldStar2;
    }
}
