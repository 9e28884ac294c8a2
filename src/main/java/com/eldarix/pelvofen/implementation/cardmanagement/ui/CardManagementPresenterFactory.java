/*
 * Builds a CardManagementPresenter on demand. Every collaborator except the event handler comes
 * from providers on the shared PelvoFenDependencies. Each create call runs get on each provider it
 * uses, casts several results to the types the presenter expects, and constructs three helpers
 * directly with new. Only the uiEventHandler argument varies per call. The long positional
 * argument list must stay in step with the presenter constructor.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui;

import analytics.CombinedAnalyticsTracker;

import app.browser.UrlPredicate;

import app.pelvofen.callbacks.PelvoFenDependencies;

import affirm.state.CardPinFlowContract;

import app.pelvofen.PelvoFenApi;

import alerts.AnalyticsEvents;
import alerts.FlowInfoSource;
import alerts.HistoryRepository;

import app.cardpin.envelope.EnvelopeLauncher;
import app.cardpin.envelope.EnvelopeNavigator2;
import app.cardpin.envelope.EnvelopePathMapper;
import envelope.EnvelopePathProvider;
import envelope.EnvelopePathResolver;
import app.cardpin.envelope.EnvelopePathSource;
import envelope.PayNowEnabledState;

import app.help.HelpService;

import app.pelvofen.limits2.LimitsDetailsNavigator;

import app.loans.feed.LoanFeedView;

import loans.paths.LoanPathFactory;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

import paths2.TaaUpsellDetailsNavigatorImpl;

import vcn.VcnApiHelper;

/**
 * Creates a CardManagementPresenter from the PelvoFenDependencies providers plus the caller's
 * event handler, one presenter per create call.
 */
public final class CardManagementPresenterFactory implements CardManagementPresenter.PresenterFactory {
    /**
     * The single source of providers. It is read again on each create call rather than copied out
     * here.
     */
    public final PelvoFenDependencies dependencies;

    public CardManagementPresenterFactory(PelvoFenDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CardManagementPresenter create(UiEventHandler<CardManagementUiEvent> uiEventHandler) {
        PelvoFenDependencies pelvoFenDependencies = this.dependencies;
        // LimitsDetailsNavigator, TaaUpsellDetailsNavigatorImpl and LoanPathFactoryImpl are
        // created fresh per presenter instead of coming from dependencies. The casts on provider
        // results throw ClassCastException if a binding yields another type.
        return new CardManagementPresenter(pelvoFenDependencies.mainSchedulerProvider.get(), pelvoFenDependencies.ioSchedulerProvider.get(), (HistoryRepository) pelvoFenDependencies.historyRepositoryProvider.get(), (VcnApiHelper) pelvoFenDependencies.vcnApiHelperProvider.get(), pelvoFenDependencies.cardDetailSourceProvider.get(), pelvoFenDependencies.cardStatusSourceProvider.get(), pelvoFenDependencies.cardSummarySourceProvider.get(), pelvoFenDependencies.cardEntitySourceProvider.get(), (PayNowEnabledState) pelvoFenDependencies.payNowEnabledStateProvider.get(), (EnvelopeNavigator2) pelvoFenDependencies.envelopeNavigatorProvider.get(), (EnvelopePathSource) pelvoFenDependencies.envelopePathSourceProvider.get(), (EnvelopePathProvider) pelvoFenDependencies.envelopePathProviderProvider.get(), (EnvelopePathResolver) pelvoFenDependencies.envelopePathResolverProvider.get(), (EnvelopePathMapper) pelvoFenDependencies.envelopePathMapperProvider.get(), (EnvelopeLauncher) pelvoFenDependencies.envelopeLauncherProvider.get(), pelvoFenDependencies.accountClosureInfoSourceProvider.get(), pelvoFenDependencies.rawAccountSourceProvider.get(), pelvoFenDependencies.rawInfoSourceProvider.get(), (HelpService) pelvoFenDependencies.helpServiceProvider.get(), (CombinedAnalyticsTracker) pelvoFenDependencies.analyticsTrackerProvider.get(), (LoanFeedView) pelvoFenDependencies.loanFeedViewProvider.get(), (PfResultHandler) pelvoFenDependencies.pfResultHandlerProvider.get(), pelvoFenDependencies.savingsStatusSourceProvider.get(), new LimitsDetailsNavigator(), new TaaUpsellDetailsNavigatorImpl(), uiEventHandler, (AnalyticsEvents) pelvoFenDependencies.analyticsEventsProvider.get(), (FlowInfoSource) pelvoFenDependencies.flowInfoSourceProvider.get(), (CardPinFlowContract) pelvoFenDependencies.cardPinFlowContractProvider.get(), (PelvoFenApi) pelvoFenDependencies.pelvoFenApiProvider.get(), new app.loans.ui3.LoanPathFactoryImpl(), pelvoFenDependencies.cardAccountSourceProvider.get(), pelvoFenDependencies.lockCardPopupCopySourceProvider.get(), (UrlPredicate) pelvoFenDependencies.urlPredicateProvider.get());
    }
}
