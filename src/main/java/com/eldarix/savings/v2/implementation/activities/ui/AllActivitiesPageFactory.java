/*
 * Builds an AllActivitiesPresenter on request by pulling its collaborators from a shared
 * SavingsDependencies holder. The view side supplies the UI event handler and the
 * AllActivitiesPath. create resolves each provider at call time, so every presenter gets whatever
 * instances those providers hand out at that moment.
 */
package com.eldarix.savings.v2.implementation.activities.ui;

import events.UiEventHandler;

import analytics.CombinedAnalyticsTracker;

import app.callbacks5.SavingsDependencies;
import app.savings.instruments.CallbackPathFactory;
import app.network.paged.PagedRequests;
import loans.paths.LoanPathFactory;
import app.loans.ui3.LoanPathFactoryImpl;

import com.eldarix.savings.v2.implementation.activities.path.AllActivitiesPath;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import io.reactivex.rxjava3.core.Scheduler;

public final class AllActivitiesPageFactory implements AllActivitiesPresenter.PresenterFactory {
    public final SavingsDependencies dependencies;

    public AllActivitiesPageFactory(SavingsDependencies savingsDependencies) {
        this.dependencies = savingsDependencies;
    }

    @Override // com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter.PresenterFactory
    public final AllActivitiesPresenter create(UiEventHandler<AllActivitiesEvent> uiEvents, AllActivitiesPath allActivitiesPath) {
        SavingsDependencies savingsDependencies = this.dependencies;
        Scheduler ioScheduler = savingsDependencies.ioScheduler.get();
        Scheduler computationScheduler = savingsDependencies.computationScheduler.get();
        PagedRequests accountProvider = savingsDependencies.accountProvider.get();
        // settingsSource and sessionProvider are read through casts, so create throws
        // ClassCastException if either provider hands back an object of another type.
        CallbackPathFactory pathFactory = (CallbackPathFactory) savingsDependencies.settingsSource.get();
        // A fresh LoanPathFactoryImpl is constructed for each presenter instead of being taken
        // from the dependencies.
        LoanPathFactory loanPathFactory = new LoanPathFactoryImpl();
        ConsumerSavingsApiService apiService = savingsDependencies.apiService.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) savingsDependencies.sessionProvider.get();
        return new AllActivitiesPresenter(ioScheduler, computationScheduler, uiEvents, allActivitiesPath, accountProvider, pathFactory, loanPathFactory, apiService, analyticsTracker);
    }
}
