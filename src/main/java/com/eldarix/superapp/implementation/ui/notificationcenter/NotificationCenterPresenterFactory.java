/*
 * Builds a NotificationCenterPresenter for a given event handler and path. Each create call
 * resolves the schedulers, home paths provider, impression tracker, analytics tracker, read-status
 * API, time formatter, clock and locale from NotificationCenterPresenterDependencies, adds a new
 * EventType and LoanPathFactoryImpl, and passes all thirteen values positionally to the presenter
 * constructor.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter;

import alerts.HomePathsProvider;
import analytics.CombinedAnalyticsTracker;
import app.browser.ui.EventType;
import datetime.Clock;
import events.UiEventHandler;
import loans.paths.LoanPathFactory;
import app.loans.ui3.LoanPathFactoryImpl;
import app.notifications.api.NotificationReadStatusApi;
import app.time.RelativeTimeFormatter;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class NotificationCenterPresenterFactory implements NotificationCenterPresenter.Factory {
    public final NotificationCenterPresenterDependencies dependencies;

    public NotificationCenterPresenterFactory(NotificationCenterPresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final NotificationCenterPresenter create(
            UiEventHandler<NotificationCenterPage.NotificationCenterEvent> eventHandler,
            NotificationCenterPath data
    ) {
        NotificationCenterPresenterDependencies deps = this.dependencies;

        // Main is fetched before io, yet the constructor takes io first; both are Scheduler, so a
        // swap would compile unnoticed.
        Scheduler mainScheduler = deps.mainSchedulerProvider.get();
        Scheduler ioScheduler = deps.ioSchedulerProvider.get();
        // EventType and LoanPathFactoryImpl are not injected; each presenter gets its own new
        // instances.
        EventType eventLogger = new EventType();
        LoanPathFactory loanPathsProvider = new LoanPathFactoryImpl();
        // This value and the tracker and formatter values below come from loosely typed providers
        // and are cast; a wrong type throws ClassCastException on create.
        HomePathsProvider homePathsProvider = (HomePathsProvider) deps.analyticsFactory.get();

        NotificationCenterPresenter.ImpressionTracker impressionTracker = deps.routerFactory.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) deps.resourceProvider.get();
        NotificationReadStatusApi notificationReadStatusApi = deps.repositoryProvider.get();
        RelativeTimeFormatter formatter = (RelativeTimeFormatter) deps.formatterFactory.get();
        Clock clock = deps.stateProvider.get();
        Locale locale = deps.localeProvider.get();

        // Order follows the presenter constructor: event handler, io scheduler, main scheduler,
        // then the path.
        return new NotificationCenterPresenter(
                eventHandler,
                ioScheduler,
                mainScheduler,
                data,
                eventLogger,
                loanPathsProvider,
                homePathsProvider,
                impressionTracker,
                analyticsTracker,
                notificationReadStatusApi,
                formatter,
                clock,
                locale
        );
    }
}
