/*
 * Builds an NsfTransferPresenter for a given event handler. Each TransferDependencies provider is
 * read once per call, and the results are passed in the presenter's positional order.
 */
package app.pelvofen.transfer;

import alerts.EnvelopeLauncher;

import analytics.CombinedAnalyticsTracker;

import app.oblavia.flow.OblaViaFlowFactory;

import app.pelvofen.PelvoFenApi;

import app.input2.LocaleProvider;

import paths2.TaaUpsellDetailsNavigatorImpl;

import app.payments.PaymentScheduler;
import app.payments.PaymentSummaryRepository;

import events.UiEventHandler;

public final class TransferPresenterFactory implements NsfTransferPresenter.Factory {

  public final TransferDependencies dependencies;


  public TransferPresenterFactory(TransferDependencies dependencies) {
    this.dependencies = dependencies;
  }


  /**
   * Seven provider values are cast here, so a provider of the wrong type throws ClassCastException
   * during create. The summary repository is passed before the scheduler, the reverse of their
   * field order. The navigator is built directly, so each presenter gets its own.
   */
  @Override
  public NsfTransferPresenter create(UiEventHandler<TransferEvent> events) {
    TransferDependencies d = this.dependencies;
    return new NsfTransferPresenter(
        events,
        d.ioScheduler.get(),
        d.uiScheduler.get(),
        (PaymentSummaryRepository) d.paymentSummaryRepositoryProvider.get(),
        (PaymentScheduler) d.paymentSchedulerProvider.get(),
        (OblaViaFlowFactory) d.oblaViaFlowFactoryProvider.get(),
        d.moneyFormatterProvider.get(),
        (LocaleProvider) d.localeProviderProvider.get(),
        (EnvelopeLauncher) d.envelopeLauncherProvider.get(),
        (CombinedAnalyticsTracker) d.analyticsTrackerProvider.get(),
        new TaaUpsellDetailsNavigatorImpl(),
        (PelvoFenApi) d.pelvoFenApiProvider.get());
  }
}
