/*
 * Creates an AddIncomeViewModel for a given UI event handler. Every dependency is resolved from
 * the stored LoaderDependencies at creation time, so each call gets whatever the providers return
 * at that moment.
 */
package app.income.addincome;

import app.catalog.ItemSource;
import app.network.core.ErrorToastHandler;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

public final class LoaderFactory implements AddIncomeViewModel.AddIncomeViewModelFactory {
    public final LoaderDependencies dependencies;

    public LoaderFactory(LoaderDependencies loaderDependencies) {
        this.dependencies = loaderDependencies;
    }

    @Override
    public final AddIncomeViewModel create(UiEventHandler<NavigationEffect> uiEventHandler) {
        LoaderDependencies loaderDependencies = this.dependencies;
        Scheduler ioScheduler = loaderDependencies.ioScheduler.get();
        Scheduler mainScheduler = loaderDependencies.mainScheduler.get();
        ErrorToastHandler errorToastHandler = loaderDependencies.sessionProvider.get();
        // The factory's result is cast to ItemSource, and a result of another type throws
        // ClassCastException here.
        ItemSource itemSource = (ItemSource) loaderDependencies.analyticsProvider.get();
        return new AddIncomeViewModel(uiEventHandler, ioScheduler, mainScheduler, errorToastHandler, itemSource);
    }
}
