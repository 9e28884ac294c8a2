/*
 * Groups the three providers that ModuleFactory reads when creating presenters: a Scheduler, an
 * untyped dependency and a Context.
 */
package module;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;


public final class ModuleInputs {
    public final Provider<Scheduler> schedulerProvider;
    public final Provider dependencyProvider;
    public final Provider<Context> contextProvider;

    /**
     * The constructor order is dependency, scheduler, context, unlike the field order. Raw
     * Provider parameters are assigned to typed fields without any check.
     */
    public ModuleInputs(Provider dependencyProvider, Provider schedulerProvider, Provider contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dependencyProvider = dependencyProvider;
        this.contextProvider = contextProvider;
    }
}
