/*
 * Builds a ManageViewModel from a ManagePageDependencies bundle plus the two holders given on each
 * call. Each invoke reads ten of the bundle's providers again, makes new TabsPathFactory and
 * LoanPathFactoryImpl objects, and passes the holder arguments last.
 */
package com.eldarix.loans.implementation.hometab;

import analytics.CombinedAnalyticsTracker;

import app.flags4.ToggleSource;

import app.loans.handlers.LoansShopSectionHolder;
import app.loans.handlers.ManagePageDependencies;

import loaders.ChangeObserverFactory;

import app.loans.HomeTabPresenter;

import app.loans.ui3.LoanPathFactoryImpl;

import app.telretix.TabsPathFactory;

import app.onboarding.state.PfResultHandler;

import loans.paths.PaymentSheetHolder;

import app.guarantee.jaldelin.JaldelinScreenFactory;

import settings.ui.SettingsNavigationComponent;

public final class ManagePresenterFactory implements ManageViewModel.Factory {
    /**
     * Read only in invoke; several of its provider results are cast there, so a provider bound to
     * another type fails with ClassCastException when invoke runs.
     */
    public final ManagePageDependencies dependencies;

    public ManagePresenterFactory(ManagePageDependencies managePageDependencies) {
        this.dependencies = managePageDependencies;
    }

    @Override
    public final ManageViewModel invoke(LoansShopSectionHolder loansShopSectionHolder, PaymentSheetHolder paymentSheetHolder) {
        ManagePageDependencies dependencies = this.dependencies;
        // Arguments are positional and must follow ManageViewModel's constructor order; the
        // schedulers, clock and experiment registry values are passed without casts.
        return new ManageViewModel(new TabsPathFactory(), new LoanPathFactoryImpl(), (SettingsNavigationComponent) dependencies.settingsNavigationProvider.get(), (CombinedAnalyticsTracker) dependencies.analyticsTrackerProvider.get(), dependencies.schedulersProvider.get(), dependencies.clockProvider.get(), (ChangeObserverFactory) dependencies.guaranteeCoordinatorFactoryProvider.get(), (JaldelinScreenFactory) dependencies.guaranteePfCompletionProvider.get(), (PfResultHandler) dependencies.pfResultHandlerProvider.get(), (ToggleSource) dependencies.loansConfigurationProvider.get(), (HomeTabPresenter) dependencies.homeTabPresenterProvider.get(), dependencies.experimentRegistryProvider.get(), loansShopSectionHolder, paymentSheetHolder);
    }
}
