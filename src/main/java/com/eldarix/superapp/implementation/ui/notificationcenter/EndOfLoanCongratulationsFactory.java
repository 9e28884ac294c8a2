/*
 * Creates an EndOfLoanCongratulationsPresenter for a given path and ShopSectionsModel. Each create
 * call pulls 14 collaborators fresh from NotificationCenterDependencies, builds a new
 * TabsPathFactory, and passes all of them with the two arguments to the presenter constructor.
 * Several provider results are loosely typed and are cast to the types the presenter needs.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.loans.api.network.LoansPublicGateway;

import analytics.CombinedAnalyticsTracker;
import app.lanes.EventStreamFactory;
import loaders.ChangeObserverFactory;
import app.money.MoneyFormatter2;
import app.telretix.TabsPathFactory;
import app.notifications.api.NotificationReadStatusApi;
import app.onboarding.state.PfResultHandler;
import app.guarantee.jaldelin.JaldelinScreenFactory;
import app.storage2.UserPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class EndOfLoanCongratulationsFactory
        implements EndOfLoanCongratulationsPresenter.Factory {
    public final NotificationCenterDependencies dependencies;

    public EndOfLoanCongratulationsFactory(NotificationCenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final EndOfLoanCongratulationsPresenter create(
            EndOfLoanCongratulationsPath data,
            app.loans.ui3.ShopSectionsModel router
    ) {
        NotificationCenterDependencies deps = this.dependencies;

        UserPreferences notificationRepository = deps.notificationRepositoryProvider.get();
        NotificationReadStatusApi notificationReadStatusApi = deps.accountProvider.get();
        NotificationCenterPresenter.ImpressionTracker impressionTracker = deps.filterProvider.get();
        // The clockFactory, formatterFactory and loggerFactory results are cast to
        // ChangeObserverFactory, JaldelinScreenFactory and PfResultHandler; a provider returning
        // any other type fails here with ClassCastException.
        ChangeObserverFactory changeObserverFactory = (ChangeObserverFactory) deps.clockFactory.get();
        JaldelinScreenFactory jaldelinScreenFactory = (JaldelinScreenFactory) deps.formatterFactory.get();
        PfResultHandler pfResultHandler = (PfResultHandler) deps.loggerFactory.get();
        GuaranteeGateway guaranteeGateway = deps.guaranteeGatewayProvider.get();
        LoansPublicGateway loansPublicGateway = deps.loansGatewayProvider.get();
        // Not drawn from the dependencies: every presenter gets its own new TabsPathFactory.
        TabsPathFactory tabsPathsProvider = new TabsPathFactory();
        MoneyFormatter2 moneyFormatter = deps.sessionProvider.get();
        // flagsFactory and configFactory are raw Providers, so their values are cast to
        // CombinedAnalyticsTracker and EventStreamFactory with no compile-time check.
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) deps.flagsFactory.get();
        Locale locale = deps.localeProvider.get();
        EventStreamFactory eventStreamFactory = (EventStreamFactory) deps.configFactory.get();
        Scheduler mainScheduler = deps.mainSchedulerProvider.get();
        Scheduler ioScheduler = deps.ioSchedulerProvider.get();

        // Arguments are positional, with the main scheduler before the io one at the end; both are
        // Scheduler, so swapping them would still compile.
        return new EndOfLoanCongratulationsPresenter(
                data,
                router,
                notificationRepository,
                notificationReadStatusApi,
                impressionTracker,
                changeObserverFactory,
                jaldelinScreenFactory,
                pfResultHandler,
                guaranteeGateway,
                loansPublicGateway,
                tabsPathsProvider,
                moneyFormatter,
                trackingGateway,
                locale,
                eventStreamFactory,
                mainScheduler,
                ioScheduler
        );
    }
}
