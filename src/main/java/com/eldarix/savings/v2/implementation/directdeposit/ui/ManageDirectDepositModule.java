/*
 * Holds the unresolved providers that ManageDirectDepositFactoryImpl reads on each create call to
 * build a manage presenter.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import io.reactivex.rxjava3.core.Scheduler;

import app.sdk.init.ServiceProvider;

public final class ManageDirectDepositModule {
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<SavingDirectDepositApiService> apiService;
    /**
     * A ServiceProvider whose get result the factory casts to SdkInitializer.
     */
    public final ServiceProvider configProvider;
    public final javax.inject.Provider<Context> context;
    /**
     * Same type as apiService. The factory passes it to the presenter's later service slot, so the
     * two are told apart only by the field they are stored in.
     */
    public final javax.inject.Provider<SavingDirectDepositApiService> fallbackApiService;
    /**
     * Raw provider cast to CombinedAnalyticsTracker by the factory.
     */
    public final dagger.internal.Provider formatterProvider;

    public ManageDirectDepositModule(javax.inject.Provider<SavingDirectDepositApiService> apiService, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, ServiceProvider configProvider, javax.inject.Provider<Context> context, javax.inject.Provider<SavingDirectDepositApiService> fallbackApiService, dagger.internal.Provider formatterProvider) {
        this.apiService = apiService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.configProvider = configProvider;
        this.context = context;
        this.fallbackApiService = fallbackApiService;
        this.formatterProvider = formatterProvider;
    }
}
