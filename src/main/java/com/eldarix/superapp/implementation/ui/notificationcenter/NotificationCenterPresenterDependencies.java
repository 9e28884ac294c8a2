package com.eldarix.superapp.implementation.ui.notificationcenter;

import alerts.SubscriptionStateFactory;
import datetime.Clock;
import dependencies.DependencyProvider;
import app.savings5.Provider2;
import app.notifications.api.NotificationReadStatusApi;
import app.time.RelativeTimeFormatterProvider;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Provider bundle for NotificationCenterPresenterFactory. It holds providers only, so nothing is
 * created until a presenter is built.
 */
public final class NotificationCenterPresenterDependencies {
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;
    public final SubscriptionStateFactory analyticsFactory;
    public final Provider2<NotificationCenterPresenter.ImpressionTracker> routerFactory;
    public final DependencyProvider resourceProvider;
    public final Provider2<NotificationReadStatusApi> repositoryProvider;
    public final RelativeTimeFormatterProvider formatterFactory;
    public final Provider2<Clock> stateProvider;
    public final Provider2<Locale> localeProvider;

    /**
     * Main scheduler first, io second. Both share a type, so swapping them compiles without error.
     */
    public NotificationCenterPresenterDependencies(
            Provider2<Scheduler> mainSchedulerProvider,
            Provider2<Scheduler> ioSchedulerProvider,
            SubscriptionStateFactory analyticsFactory,
            Provider2<NotificationCenterPresenter.ImpressionTracker> routerFactory,
            DependencyProvider resourceProvider,
            Provider2<NotificationReadStatusApi> repositoryProvider,
            RelativeTimeFormatterProvider formatterFactory,
            Provider2<Clock> stateProvider,
            Provider2<Locale> localeProvider
    ) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.analyticsFactory = analyticsFactory;
        this.routerFactory = routerFactory;
        this.resourceProvider = resourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.formatterFactory = formatterFactory;
        this.stateProvider = stateProvider;
        this.localeProvider = localeProvider;
    }
}
