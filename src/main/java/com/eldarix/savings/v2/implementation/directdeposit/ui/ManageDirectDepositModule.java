package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import io.reactivex.rxjava3.core.Scheduler;

import app.sdk.init.ServiceProvider;

/**
 * Holds providers only. configProvider is later cast to SdkInitializer and formatterProvider to
 * CombinedAnalyticsTracker.
 */
public final class ManageDirectDepositModule {
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<SavingDirectDepositApiService> apiService;
    public final ServiceProvider configProvider;
    public final xw.a_2<Context> context;
    public final xw.a_2<SavingDirectDepositApiService> fallbackApiService;
    public final Ou.b_2 formatterProvider;

    /**
     * apiService and fallbackApiService share a type, so swapping them compiles without error.
     */
    public ManageDirectDepositModule(xw.a_2<SavingDirectDepositApiService> apiService, xw.a_2<Scheduler> ioScheduler, xw.a_2<Scheduler> mainScheduler, ServiceProvider configProvider, xw.a_2<Context> context, xw.a_2<SavingDirectDepositApiService> fallbackApiService, Ou.b_2 formatterProvider) {
        this.apiService = apiService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.configProvider = configProvider;
        this.context = context;
        this.fallbackApiService = fallbackApiService;
        this.formatterProvider = formatterProvider;
    }
}
