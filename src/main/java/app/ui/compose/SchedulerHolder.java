package app.ui.compose;

import io.reactivex.rxjava3.core.Scheduler;

import Ou.b_2;

import xw.a_2;

public final class SchedulerHolder {
    public final b_2 apiHelper;
    public final a_2<Scheduler> ioScheduler;
    public final a_2<Scheduler> mainScheduler;

    /**
     * The first provider becomes ioScheduler and the second mainScheduler; raw types leave both
     * unchecked.
     */
    public SchedulerHolder(b_2 dependencyProvider, a_2 provider2, a_2 provider22) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.apiHelper = dependencyProvider;
    }
}
