/*
 * Bundles the two scheduler providers and the ConfigProvider that BindingFactory reads each time
 * it creates a presenter.
 */
package app.wellanex;

import app.credit.ConfigProvider;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class ComponentDependencies {
    public final Provider<Scheduler> mainScheduler;
    public final Provider<Scheduler> ioScheduler;
    public final ConfigProvider flags;

    /**
     * Raw Provider arguments go into typed fields unchecked, so a wrong element type shows up only
     * when get() is called.
     */
    public ComponentDependencies(Provider mainScheduler, Provider ioScheduler, ConfigProvider flags) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.flags = flags;
    }
}
