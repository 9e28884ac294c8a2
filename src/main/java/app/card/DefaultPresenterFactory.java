/*
 * Builds each CardTabPresenter from four per-screen arguments given by the caller plus
 * dependencies drawn from a FlowDependencies container. Every create2 call invokes get() again on
 * each provider it reads, so whether presenters share an instance depends on how that provider is
 * scoped. The objects made here with new are never shared. Many get() results are cast to the
 * presenter's parameter types, so a provider returning something else fails with
 * ClassCastException on the first create2 call rather than when the factory is built.
 */
package app.card;

import alerts.AnalyticsEvents;
import alerts.DeferredEnvelopeLauncher;
import alerts.FlowInfoSource;
import alerts.HistoryRepository;
import alerts.PreferenceStore;

import app.browser.ui.BrowserLauncher;
import app.card.onboarding.CardTabFenviRixController;
import app.card.onboarding.ShopSectionsUseCaseHolder;
import app.cardpin.envelope.EnvelopeLauncher;
import app.cardpin.envelope.EnvelopeNavigator2;
import app.cardpin.envelope.EnvelopePathSupplier;
import app.card.onboarding.CardStateMapper;
import app.cards.state.CardTabViewStateMapper;
import app.checkout.ActionFactory;
import app.credit.CreditInfoRepository;
import app.pelvofen.PelvoFenApi;
import app.pelvofen.mapper.PelvoFenMapper2;
import app.pelvofen.mapper.MibeRaMapper2;
import app.editorial.EditorialDetailsPathFactoryImpl;
import app.eligibility.ZtsEligibilitySource;
import app.envelope.EnvelopePathResolver;
import app.help.HelpService;
import app.input2.LocaleProvider;
import app.installment.action.InstallmentActionListener;
import app.landing.service.LandingPageService;
import app.loans.feed.LoanFeedView;
import app.telretix.TabsPathFactory;
import app.network.core.BackoffRetryTransformer;
import app.onboarding.state.PfResultHandler;
import app.savings.instruments.FormPathFactory;
import app.shopping.checkout.ScreenFactory;
import app.ui.ViewScope;
import app.vcn.page.VcnPageFactory;
import app.virtualcard.VcnDisplayPathFactory;

import analytics.CombinedAnalyticsTracker;

import affirm.state.CardPinFlowContract;

import loaders.ChangeObserverFactory;

import paths2.TaaUpsellDetailsNavigatorImpl;

import mileza.MileZaEduPathProvider;

import savings.depositwithdraw.DepositWithdrawAmountPathFactory;

import settings.ui.SettingsNavigationComponent;

import app.shopping.actions2.ShoppingActionLogger;

import events.UiEventHandler;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultPresenterFactory implements CardTabPresenter.Factory {

    /**
     * Set once by the constructor and read on every create2 call; a null container makes create2
     * throw NullPointerException.
     */
    public final FlowDependencies container;

    /**
     * Stores the container without reading any provider, so every lookup waits until create2 runs.
     */
    public DefaultPresenterFactory(FlowDependencies container) {
        this.container = container;
    }

    @Override
    public final CardTabPresenter create2(UiEventHandler uiEventHandler, ShoppingActionLogger shoppingActionLogger, InstallmentActionListener installmentActionListener, ViewScope viewScope) {
        // Arguments are evaluated left to right, so providers are asked in list order, and a
        // failing get() stops construction before any presenter exists. TabsPathFactory,
        // TaaUpsellDetailsNavigatorImpl, EditorialDetailsPathFactoryImpl, CardStateMapper,
        // DepositWithdrawAmountPathFactory, BrowserLauncher and the other objects built with new
        // are fresh for each presenter. The one value not read through get() comes from
        // applicationHolder.a and is cast to the controller factory type.
        CardTabPresenter cardTabPresenter = new CardTabPresenter(uiEventHandler, shoppingActionLogger, installmentActionListener, viewScope, (HistoryRepository) this.container.sessionConfig.get(), this.container.userRepo.get(), this.container.accountRepo.get(), this.container.analytics.get(), (VcnPageFactory) this.container.deviceInfo.get(), (CardTabViewStateMapper) this.container.cardConfig.get(), this.container.ioScheduler.get(), this.container.mainScheduler.get(), (CoroutineDispatcher) this.container.networkClient.get(), (HelpService) this.container.sessionStore.get(), (LocaleProvider) this.container.errorReporter.get(), this.container.stringProvider.get(), this.container.featureFlags.get(), (CombinedAnalyticsTracker) this.container.eventLogger.get(), (CreditInfoRepository) this.container.localeProvider.get(), (VcnDisplayPathFactory) this.container.clockProvider.get(), this.container.biometricAuth.get(), this.container.loanGateway.get(), (LoanFeedView) this.container.paymentConfig.get(), (PfResultHandler) this.container.deepLinkRouter.get(), this.container.navigator.get(), this.container.reviewContext.get(), this.container.cardProvider.get(), new TabsPathFactory(), (ChangeObserverFactory) this.container.resourceProvider.get(), new TaaUpsellDetailsNavigatorImpl(), (EnvelopeLauncher) this.container.flowRouter.get(), this.container.optionsProvider.get(), (CardPinFlowContract) this.container.stepTracker.get(), (DeferredEnvelopeLauncher) this.container.uiConfig.get(), new EditorialDetailsPathFactoryImpl(), (PreferenceStore) this.container.tokenStore.get(), new CardStateMapper(), this.container.linkBuilder.get(), this.container.cardActivator.get(), (ShopSectionsUseCaseHolder) this.container.backupRepo.get(), (FlowInfoSource) this.container.themeProvider.get(), new DepositWithdrawAmountPathFactory(), this.container.consentStore.get(), this.container.remoteConfig.get(), this.container.walletRepo.get(), (SettingsNavigationComponent) this.container.messageBus.get(), (EnvelopeNavigator2) this.container.formatter.get(), this.container.currencyFormatter.get(), this.container.loanRepo.get(), (PelvoFenApi) this.container.appInfo.get(), new MibeRaMapper2(), (EnvelopePathSupplier) this.container.reviewFlow.get(), this.container.sessionState.get(), (CardTabFenviRixController.Factory) this.container.applicationHolder.a, new BrowserLauncher(), this.container.userGateway.get(), this.container.profileRepo.get(), this.container.exceptionMapper.get(), this.container.paymentMethods.get(), (ScreenFactory) this.container.emailValidator.get(), (ActionFactory) this.container.phoneValidator.get(), "YOUR_PUBLIC_API_KEY", this.container.guaranteeGateway.get(), (PelvoFenMapper2) this.container.termsProvider.get(), (FormPathFactory) this.container.dispatcher.get(), new MileZaEduPathProvider(), (LandingPageService) this.container.httpClient.get(), (AnalyticsEvents) this.container.cookieStore.get(), this.container.pageRouter.get(), (EnvelopePathResolver) this.container.loadingState.get(), this.container.accountStore.get(), (ZtsEligibilitySource) this.container.permissions.get(), (BackoffRetryTransformer) this.container.localeStore.get());
        // No reference is kept; each call returns a distinct presenter.
        return cardTabPresenter;
    }
}
