/*
 * Implements the presenter factory interface that the campaign page factory receives. It turns
 * seven call-time arguments into a CalvaFenCampaignPresenter. Each create call reads the shared
 * CalvaFenDependencies holder, resolves its entries, adds a freshly built TabsPathFactory and
 * passes fifteen arguments to the presenter constructor.
 */
package com.eldarix.pelvofen.implementation.calvafen.ui;

import app.ui.ViewScope;

import kotlinx.coroutines.CoroutineDispatcher;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.guarantee.api.models.InstallmentInfo;

import io.reactivex.rxjava3.core.Scheduler;

import affirm.state.CalvaFenPopupState;

import events.UiEventHandler;

import app.installment.action.InstallmentActionListener;

import app.credit.CreditInfoRepository;

import app.incentives.ActivationAddUserApi;

import app.telretix.TabsPathFactory;

import app.calvafen.CalvaFenCampaignStateSource;

/**
 * Builds a CalvaFenCampaignPresenter from per-call data plus the shared dependency holder.
 */
public final class CalvaFenPresenterFactory
    implements CalvaFenCampaignPresenter.CalvaFenCampaignPresenterFactory {
  public final CalvaFenDependencies dependencies;

  public CalvaFenPresenterFactory(CalvaFenDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Call-time arguments come first in the constructor call, followed by the resolved dependencies.
   * tulipRunId and tulipIncentiveName are adjacent Strings, so swapping them compiles without
   * complaint.
   */
  @Override public CalvaFenCampaignPresenter create(UiEventHandler uiEventHandler,
      CalvaFenPopupState.CalvaFenCopiesLoaded calvaFenCopies, InstallmentInfo installmentInfo,
      ViewScope viewScope, InstallmentActionListener listener, String tulipRunId,
      String tulipIncentiveName) {
    Scheduler ioScheduler = dependencies.ioScheduler.get();
    Scheduler uiScheduler = dependencies.uiScheduler.get();
    CoroutineDispatcher io = dependencies.ioDispatcherProvider.get();
    CalvaFenCampaignStateSource campaignStateSource = dependencies.campaignStateSource.get();
    // Built here rather than taken from the holder, so every presenter gets its own
    // TabsPathFactory.
    TabsPathFactory pathFactory = new TabsPathFactory();
    CreditInfoRepository repository = dependencies.creditInfoRepositoryProvider.get();
    CombinedAnalyticsTracker events = dependencies.analyticsTrackerProvider.get();
    // If the source yields another type, the cast throws ClassCastException and create fails
    // before any presenter exists.
    ActivationAddUserApi activationAddUserApi = (ActivationAddUserApi) dependencies.activationAddUserApiProvider.get();

    return new CalvaFenCampaignPresenter(uiEventHandler, calvaFenCopies, installmentInfo, viewScope,
        listener, tulipRunId, tulipIncentiveName, ioScheduler, uiScheduler, io, campaignStateSource,
        pathFactory, repository, events, activationAddUserApi);
  }
}
