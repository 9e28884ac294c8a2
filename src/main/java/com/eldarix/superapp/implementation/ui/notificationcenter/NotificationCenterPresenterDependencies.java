/*
 * Holds the providers that NotificationCenterPresenterFactory reads on every create call; they are
 * stored as given and first resolved there. Three fields yield values that the factory casts:
 * analyticsFactory, resourceProvider and formatterFactory.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter;

import alerts.SubscriptionStateFactory;
import datetime.Clock;
import dagger.internal.Provider;
import app.notifications.api.NotificationReadStatusApi;
import app.time.RelativeTimeFormatterProvider;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class NotificationCenterPresenterDependencies {
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    /**
     * Its get() result is cast to HomePathsProvider.
     */
    public final SubscriptionStateFactory analyticsFactory;
    /**
     * Supplies the ImpressionTracker.
     */
    public final Provider<NotificationCenterPresenter.ImpressionTracker> routerFactory;
    /**
     * Raw Provider; its value is cast to CombinedAnalyticsTracker.
     */
    public final Provider resourceProvider;
    /**
     * Supplies the NotificationReadStatusApi.
     */
    public final Provider<NotificationReadStatusApi> repositoryProvider;
    /**
     * Its get() result is cast to RelativeTimeFormatter.
     */
    public final RelativeTimeFormatterProvider formatterFactory;
    /**
     * Supplies the Clock handed to the presenter.
     */
    public final Provider<Clock> stateProvider;
    /**
     * Supplies the Locale handed to the presenter.
     */
    public final Provider<Locale> localeProvider;

    public NotificationCenterPresenterDependencies(
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            SubscriptionStateFactory analyticsFactory,
            Provider<NotificationCenterPresenter.ImpressionTracker> routerFactory,
            Provider resourceProvider,
            Provider<NotificationReadStatusApi> repositoryProvider,
            RelativeTimeFormatterProvider formatterFactory,
            Provider<Clock> stateProvider,
            Provider<Locale> localeProvider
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
