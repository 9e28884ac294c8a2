package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import io.reactivex.rxjava3.core.Scheduler;

import app.sdk.init.ServiceProvider;

import app.user2.User2;

/**
 * Holds providers for SetupDirectDepositFactoryImpl. configProvider is later cast to
 * SdkInitializer and formatterProvider to CombinedAnalyticsTracker.
 */
public final class SetupDirectDepositModule {
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<User2> sessionProvider;
    public final xw.a_2<SavingDirectDepositApiService> apiService;
    public final Ou.b_2 formatterProvider;
    public final ServiceProvider configProvider;
    public final xw.a_2<Context> context;

    /**
     * ioScheduler and mainScheduler share a type, so the compiler does not check their order.
     */
    public SetupDirectDepositModule(xw.a_2<SavingDirectDepositApiService> apiService, xw.a_2<Scheduler> ioScheduler, xw.a_2<Scheduler> mainScheduler, ServiceProvider configProvider, xw.a_2<Context> context, xw.a_2<User2> sessionProvider, Ou.b_2 formatterProvider) {
        this.apiService = apiService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.configProvider = configProvider;
        this.context = context;
        this.sessionProvider = sessionProvider;
        this.formatterProvider = formatterProvider;
    }
}
