/*
 * Builds a LoanPresenter for one installment by combining the four per-call arguments with
 * dependencies taken from the stored InstallmentComponentDependencies. Every create() resolves
 * each provider again and constructs a new LoanDetailsReducer, TabsPathFactory and
 * MerchantPathFactory. Presenters therefore share only what the providers themselves share.
 * Several resolved values pass through unchecked casts, so a wrongly wired provider shows up as
 * ClassCastException inside create(), not when the factory is constructed.
 */
package app.loans.events;

import alerts.HistoryRepository;
import alerts.LoanEditAction;
import alerts.ReactiveDataSource;
import alerts.SubscriptionStarter;
import app.account.WhatCanISplitSource;
import app.checkout.ActionFactory;
import app.input2.LocaleProvider;
import app.loans.feed.LoanFeedView;
import app.loans.feed.PaymentLoader;
import app.merchant.MerchantPathFactory;
import app.money.MoneyFormatter2;
import app.telretix.TabsPathFactory;
import app.network.core.ErrorToastHandler;
import app.network.core.RetryConfig;
import app.onboarding.state.PfResultHandler;
import app.payments2.LoanDetailsReducer;
import app.rx.subjects.EventRelay;
import app.shopping.checkout.ScreenFactory;
import events.UiEventHandler;
import app.user2.User2;
import app.virtualcard.VirtualCardOrigin;
import app.vcn.page.VcnPageHandler;
import analytics.CombinedAnalyticsTracker;
import datetime.Clock;

import android.app.Application;

import com.eldarix.pelvofen.api.network.LoanApiGateway;
import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class InstallmentComponentFactory implements LoanPresenter.LoanPresenterFactory {

    public final InstallmentComponentDependencies dependencies;

    public InstallmentComponentFactory(InstallmentComponentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final LoanPresenter create(InstallmentInfo installmentInfo, UiEventHandler uiEventHandler,
            VirtualCardOrigin virtualCardOrigin, LoanEditAction loanEditAction) {
        InstallmentComponentDependencies deps = dependencies;
        // The Application comes from the factory's stored field, read directly rather than through
        // get(), then cast.
        Application application = (Application) deps.applicationFactory.a;
        HistoryRepository historyRepository = (HistoryRepository) deps.historyRepositoryFactory.get();
        ReactiveDataSource reactiveDataSource = (ReactiveDataSource) deps.reactiveDataSourceFactory.get();
        WhatCanISplitSource whatCanISplitSource = deps.whatCanISplitSourceProvider.get();
        PaymentLoader paymentLoader = deps.paymentLoaderProvider.get();
        // Built here rather than injected, so each presenter owns a separate reducer.
        LoanDetailsReducer loanDetailsReducer = new LoanDetailsReducer();
        MoneyFormatter2 moneyFormatter = deps.moneyFormatterProvider.get();
        // These two same-typed schedulers must keep this order into LoanPresenter, because
        // swapping them raises no compile error.
        Scheduler scheduler = deps.schedulerProvider.get();
        Scheduler secondScheduler = deps.secondSchedulerProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) deps.analyticsTrackerProvider.get();
        // The value stored in the GooglePayFactory field is cast to VcnPageHandler.
        VcnPageHandler vcnPageHandler = (VcnPageHandler) deps.googlePayFactory.get();
        ErrorToastHandler errorToastHandler = deps.errorToastHandlerProvider.get();
        LocaleProvider localeProvider = deps.localeProvider.get();
        Clock clock = (Clock) deps.clockProvider.get();
        ScreenFactory screenFactory = (ScreenFactory) deps.screenFactoryProvider.get();
        ActionFactory actionFactory = (ActionFactory) deps.actionFactoryProvider.get();
        // Both path factories are built directly. TabsPathFactory is held in merchantPathFactory
        // and MerchantPathFactory in merchantActionFactory, and they reach LoanPresenter in that
        // order.
        TabsPathFactory merchantPathFactory = new TabsPathFactory();
        MerchantPathFactory merchantActionFactory = new MerchantPathFactory();
        GuaranteeGateway guaranteeGateway = deps.guaranteeGatewayProvider.get();
        LoanApiGateway loanApiGateway = deps.loanApiGatewayProvider.get();
        LoanFeedView loanFeedView = (LoanFeedView) deps.loanFeedFactory.get();
        EventRelay<Boolean> booleanRelay = deps.booleanRelayProvider.get();
        EventRelay<String> stringRelay = deps.stringRelayProvider.get();
        PfResultHandler pfResultHandler = (PfResultHandler) deps.stateFactory.get();
        RetryConfig retryConfig = deps.retryConfigProvider.get();
        User2 user = deps.userProvider.get();
        SubscriptionStarter subscriptionStarter = deps.subscriptionStarterProvider.get();
        // Arguments are positional. installmentInfo, uiEventHandler and virtualCardOrigin sit
        // between the formatter and the schedulers, and loanEditAction sits between the two
        // relays. Any reordering must keep same-typed values, such as the schedulers, aligned with
        // the constructor.
        return new LoanPresenter(
                application,
                historyRepository,
                reactiveDataSource,
                whatCanISplitSource,
                paymentLoader,
                loanDetailsReducer,
                moneyFormatter,
                installmentInfo,
                uiEventHandler,
                virtualCardOrigin,
                scheduler,
                secondScheduler,
                analyticsTracker,
                vcnPageHandler,
                errorToastHandler,
                localeProvider,
                clock,
                screenFactory,
                actionFactory,
                merchantPathFactory,
                merchantActionFactory,
                guaranteeGateway,
                loanApiGateway,
                loanFeedView,
                "API_KEY_PLACEHOLDER",
                booleanRelay,
                loanEditAction,
                stringRelay,
                pfResultHandler,
                retryConfig,
                user,
                subscriptionStarter
        );
    }
}
