/*
 * Holds the unresolved providers that SetupDirectDepositFactoryImpl reads each time it builds a
 * setup direct deposit presenter.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import io.reactivex.rxjava3.core.Scheduler;

import app.sdk.init.ServiceProvider;

import app.user2.User2;

public final class SetupDirectDepositModule {
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<User2> sessionProvider;
    public final javax.inject.Provider<SavingDirectDepositApiService> apiService;
    /**
     * Raw provider whose value is cast to CombinedAnalyticsTracker when the presenter is built.
     */
    public final dagger.internal.Provider formatterProvider;
    /**
     * Its get result is cast to SdkInitializer by the factory.
     */
    public final ServiceProvider configProvider;
    public final javax.inject.Provider<Context> context;

    /**
     * Field order differs from this signature. The two scheduler providers share a type, so
     * passing them swapped compiles without error.
     */
    public SetupDirectDepositModule(javax.inject.Provider<SavingDirectDepositApiService> apiService, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, ServiceProvider configProvider, javax.inject.Provider<Context> context, javax.inject.Provider<User2> sessionProvider, dagger.internal.Provider formatterProvider) {
        this.apiService = apiService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.configProvider = configProvider;
        this.context = context;
        this.sessionProvider = sessionProvider;
        this.formatterProvider = formatterProvider;
    }
}
