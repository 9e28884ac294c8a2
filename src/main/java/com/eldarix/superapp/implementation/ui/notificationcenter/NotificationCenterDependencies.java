/*
 * Holds the providers that EndOfLoanCongratulationsFactory reads each time it creates a presenter.
 * The constructor stores them as given with no checks, so a null or failing provider surfaces only
 * when create calls get on it. Some fields are raw Providers or other factory types whose values
 * create casts to concrete types.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.loans.api.network.LoansPublicGateway;

import dagger.internal.Provider;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;
import app.money.MoneyFormatter2;
import app.notifications.api.NotificationReadStatusApi;
import app.onboarding.state.StateFactory;
import app.storage2.UserPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class NotificationCenterDependencies {
    public final Provider<UserPreferences> notificationRepositoryProvider;
    /**
     * Supplies the NotificationReadStatusApi.
     */
    public final Provider<NotificationReadStatusApi> accountProvider;
    /**
     * Supplies the ImpressionTracker.
     */
    public final Provider<NotificationCenterPresenter.ImpressionTracker> filterProvider;
    /**
     * Its get() result is cast to ChangeObserverFactory by the presenter factory.
     */
    public final GuaranteeEntryProvider clockFactory;
    /**
     * Its get() result is cast to JaldelinScreenFactory.
     */
    public final GuaranteeFlowProvider formatterFactory;
    /**
     * Its get() result is cast to PfResultHandler.
     */
    public final StateFactory loggerFactory;
    public final Provider<GuaranteeGateway> guaranteeGatewayProvider;
    public final Provider<LoansPublicGateway> loansGatewayProvider;
    /**
     * Supplies the MoneyFormatter2 used as the presenter's money formatter.
     */
    public final Provider<MoneyFormatter2> sessionProvider;
    /**
     * Raw Provider; its value is cast to CombinedAnalyticsTracker.
     */
    public final Provider flagsFactory;
    public final Provider<Locale> localeProvider;
    /**
     * Raw Provider; its value is cast to EventStreamFactory.
     */
    public final Provider configFactory;
    /**
     * The two scheduler providers share one type, so wiring them the other way round still
     * compiles.
     */
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;

    public NotificationCenterDependencies(
            Provider<UserPreferences> notificationRepositoryProvider,
            Provider<NotificationReadStatusApi> accountProvider,
            Provider<NotificationCenterPresenter.ImpressionTracker> filterProvider,
            GuaranteeEntryProvider clockFactory,
            GuaranteeFlowProvider formatterFactory,
            StateFactory loggerFactory,
            Provider<GuaranteeGateway> guaranteeGatewayProvider,
            Provider<LoansPublicGateway> loansGatewayProvider,
            Provider<MoneyFormatter2> sessionProvider,
            Provider flagsFactory,
            Provider<Locale> localeProvider,
            Provider configFactory,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> ioSchedulerProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.accountProvider = accountProvider;
        this.filterProvider = filterProvider;
        this.clockFactory = clockFactory;
        this.formatterFactory = formatterFactory;
        this.loggerFactory = loggerFactory;
        this.guaranteeGatewayProvider = guaranteeGatewayProvider;
        this.loansGatewayProvider = loansGatewayProvider;
        this.sessionProvider = sessionProvider;
        this.flagsFactory = flagsFactory;
        this.localeProvider = localeProvider;
        this.configFactory = configFactory;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }
}
