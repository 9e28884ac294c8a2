package app.wellanex;

import app.credit.ConfigProvider;

import inject.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

public final class ComponentDependencies {
    /**
     * The schedulers are fetched from these providers on each create call, not when this object is
     * built.
     */
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<Scheduler> ioScheduler;
    public final ConfigProvider flags;

    public ComponentDependencies(Provider2 mainScheduler, Provider2 ioScheduler, ConfigProvider flags) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.flags = flags;
    }
}
