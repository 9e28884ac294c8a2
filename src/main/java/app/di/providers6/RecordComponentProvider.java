/*
 * Builds a RefundsPresenter for given refund data and an event handler. Each create call reads the
 * schedulers, a RefundMatchesClient, a money formatter and a tracker from RecordDependencies; only
 * the DefaultStateMapper is constructed here.
 */
package app.di.providers6;

import analytics.CombinedAnalyticsTracker;

import app.mapper.DefaultStateMapper;
import app.money.MoneyFormatter2;
import app.refund.match.RefundMatchesClient;

import events.UiEventHandler;

import io.reactivex.rxjava3.core.Scheduler;

public final class RecordComponentProvider implements RefundsPresenter.RefundsPresenterFactory {
    public final RecordDependencies dependencies;

    public RecordComponentProvider(RecordDependencies recordDependencies) {
        this.dependencies = recordDependencies;
    }

    @Override
    public final RefundsPresenter create(RefundsPresenter.RefundInfoData refundInfoData, UiEventHandler<RefundsPresenter.RefundsEvent> uiEventHandler) {
        Scheduler scheduler = this.dependencies.ioScheduler.get();
        Scheduler scheduler2 = this.dependencies.mainScheduler.get();
        RefundMatchesClient refundMatchesClient = this.dependencies.repository.get();
        DefaultStateMapper defaultStateMapper = new DefaultStateMapper();
        // The formatter comes from the provider stored as tracker, while the tracker passed last
        // comes from clock by a cast, which throws ClassCastException if that raw provider yields
        // any other type.
        MoneyFormatter2 moneyFormatter2 = this.dependencies.tracker.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.dependencies.clock.get();
        return new RefundsPresenter(refundInfoData, uiEventHandler, scheduler, scheduler2, refundMatchesClient, defaultStateMapper, moneyFormatter2, combinedAnalyticsTracker);
    }
}
