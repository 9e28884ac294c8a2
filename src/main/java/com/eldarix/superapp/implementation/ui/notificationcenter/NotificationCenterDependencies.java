package com.eldarix.superapp.implementation.ui.notificationcenter;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.loans.api.network.LoansPublicGateway;

import dependencies.DependencyProvider;
import app.savings5.Provider2;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;
import modules.EventStreamFactoryProvider;
import app.money.MoneyFormatter2;
import app.notifications.api.NotificationReadStatusApi;
import app.onboarding.state.StateFactory;
import app.storage2.UserPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Holds providers for EndOfLoanCongratulationsFactory. Storing them calls no get(), so nothing is
 * built until a presenter is created.
 */
public final class NotificationCenterDependencies {
    public final Provider2<UserPreferences> notificationRepositoryProvider;
    public final Provider2<NotificationReadStatusApi> accountProvider;
    public final Provider2<NotificationCenterPresenter.ImpressionTracker> filterProvider;
    public final GuaranteeEntryProvider clockFactory;
    public final GuaranteeFlowProvider formatterFactory;
    public final StateFactory loggerFactory;
    public final Provider2<GuaranteeGateway> guaranteeGatewayProvider;
    public final Provider2<LoansPublicGateway> loansGatewayProvider;
    public final Provider2<MoneyFormatter2> sessionProvider;
    public final DependencyProvider flagsFactory;
    public final Provider2<Locale> localeProvider;
    public final EventStreamFactoryProvider configFactory;
    /**
     * Both scheduler providers share a type, so swapping them compiles silently. Their position
     * alone keeps them apart.
     */
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;

    /**
     * Each parameter is assigned to the field of the same name. Callers must keep this order
     * because several parameters share a type.
     */
    public NotificationCenterDependencies(
            Provider2<UserPreferences> notificationRepositoryProvider,
            Provider2<NotificationReadStatusApi> accountProvider,
            Provider2<NotificationCenterPresenter.ImpressionTracker> filterProvider,
            GuaranteeEntryProvider clockFactory,
            GuaranteeFlowProvider formatterFactory,
            StateFactory loggerFactory,
            Provider2<GuaranteeGateway> guaranteeGatewayProvider,
            Provider2<LoansPublicGateway> loansGatewayProvider,
            Provider2<MoneyFormatter2> sessionProvider,
            DependencyProvider flagsFactory,
            Provider2<Locale> localeProvider,
            EventStreamFactoryProvider configFactory,
            Provider2<Scheduler> mainSchedulerProvider,
            Provider2<Scheduler> ioSchedulerProvider) {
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
