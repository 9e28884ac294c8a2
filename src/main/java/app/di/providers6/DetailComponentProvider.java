/*
 * Builds a RefundMatchPresenter from per-screen data and an event handler. Each create call pulls
 * two schedulers, a RefundClient and a tracker out of the shared SchedulerDependencies.
 */
package app.di.providers6;

import analytics.CombinedAnalyticsTracker;

import app.mapper.DefaultStateMapper;
import app.refund.match.RefundClient;

import events.UiEventHandler;

import io.reactivex.rxjava3.core.Scheduler;

public final class DetailComponentProvider implements RefundMatchPresenter.RefundMatchPresenterFactory {
    public final SchedulerDependencies dependencies;

    public DetailComponentProvider(SchedulerDependencies schedulerDependencies) {
        this.dependencies = schedulerDependencies;
    }

    @Override
    public final RefundMatchPresenter create(RefundMatchPresenter.RefundMatchInfoData refundMatchInfoData, UiEventHandler<RefundMatchPresenter.RefundMatchEvent> uiEventHandler) {
        // The io and main schedulers go to the presenter's constructor by position in that order,
        // so swapping these two locals still compiles but hands each scheduler to the other
        // parameter.
        Scheduler scheduler = this.dependencies.ioScheduler.get();
        Scheduler scheduler2 = this.dependencies.mainScheduler.get();
        RefundClient refundClient = this.dependencies.repository.get();
        DefaultStateMapper defaultStateMapper = new DefaultStateMapper();
        // The raw clock provider's value is cast here, which throws ClassCastException if it
        // yields anything but a CombinedAnalyticsTracker.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.dependencies.clock.get();
        return new RefundMatchPresenter(refundMatchInfoData, uiEventHandler, scheduler, scheduler2, refundClient, defaultStateMapper, combinedAnalyticsTracker);
    }
}
