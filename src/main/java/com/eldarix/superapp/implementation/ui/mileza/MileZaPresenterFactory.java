/*
 * Builds a MileZaEduPresenter for a given event handler, reading both schedulers and the analytics
 * tracker from the SchedulerHolder on each call.
 */
package com.eldarix.superapp.implementation.ui.mileza;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;
import app.ui.compose.SchedulerHolder;

import io.reactivex.rxjava3.core.Scheduler;

public final class MileZaPresenterFactory implements MileZaEduPresenter.PresenterFactory {
    public final SchedulerHolder dependencies;

    public MileZaPresenterFactory(SchedulerHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MileZaEduPresenter createPresenter(UiEventHandler<MileZaEvent> eventHandler) {
        SchedulerHolder deps = this.dependencies;
        Scheduler ioScheduler = deps.ioScheduler.get();
        Scheduler mainScheduler = deps.mainScheduler.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) deps.apiHelper.get();

        // Arguments are positional: the presenter takes the io scheduler before the main one, the
        // reverse of the fetch order above.
        return new MileZaEduPresenter(analyticsTracker, eventHandler, ioScheduler, mainScheduler);
    }
}
