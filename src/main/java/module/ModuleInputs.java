package module;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;

import inject.DependencyProvider;

import provider.Provider2;

public final class ModuleInputs {
    public final Provider2<Scheduler> schedulerProvider;
    public final DependencyProvider dependencyProvider;
    public final Provider2<Context> contextProvider;

    /**
     * The argument order differs from the field order. The providers are stored unresolved and
     * read later by ModuleFactory.
     */
    public ModuleInputs(DependencyProvider dependencyProvider, Provider2 schedulerProvider, Provider2 contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dependencyProvider = dependencyProvider;
        this.contextProvider = contextProvider;
    }
}
