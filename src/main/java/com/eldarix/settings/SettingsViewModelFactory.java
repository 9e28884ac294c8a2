/*
 * Creates an AutopayLoanInfoPresenter on each create call with a freshly built LoanPathFactoryImpl
 * and two values from the provider holder.
 */
package com.eldarix.settings;

import settings.ui.ProviderHolder;

import analytics.CombinedAnalyticsTracker;
import feature.flags2.FeatureFlags;
import loans.paths.LoanPathFactory;

public final class SettingsViewModelFactory implements AutopayLoanInfoPresenter.Factory {
    public final ProviderHolder dependencies;

    public SettingsViewModelFactory(ProviderHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AutopayLoanInfoPresenter create() {
        ProviderHolder dependencies = this.dependencies;
        // appProvider must yield a CombinedAnalyticsTracker and scopeProvider a FeatureFlags, or
        // the casts throw ClassCastException.
        return new AutopayLoanInfoPresenter(new app.loans.ui3.LoanPathFactoryImpl(), (CombinedAnalyticsTracker) dependencies.appProvider.get(), (FeatureFlags) dependencies.scopeProvider.get());
    }
}
