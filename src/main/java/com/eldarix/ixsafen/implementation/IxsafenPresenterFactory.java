package com.eldarix.ixsafen.implementation;

import analytics.CombinedAnalyticsTracker;

import app.onboarding.state.PfResultHandler;
import app.quavitia.IxsafenLauncher;

public final class IxsafenPresenterFactory implements IxsafenCoordinator.IxsafenCoordinatorFactory {
    public final IxsafenProviders dependencies;

    public IxsafenPresenterFactory(IxsafenProviders ixsafenProviders) {
        this.dependencies = ixsafenProviders;
    }

    @Override
    public final IxsafenCoordinator create(IxsafenCoordinator.IxsafenCoordinatorData ixsafenCoordinatorData) {
        IxsafenProviders ixsafenProviders = this.dependencies;
        // The StateFactory result is cast to PfResultHandler and the ProviderRef result to
        // IxsafenLauncher. schedulerProvider goes before mainSchedulerProvider, and a swap would
        // still compile.
        return new IxsafenCoordinator((PfResultHandler) ixsafenProviders.dependencies.get(), ixsafenProviders.flowProvider.get(), (IxsafenLauncher) ixsafenProviders.navigatorFactory.get(), (CombinedAnalyticsTracker) ixsafenProviders.stringsProvider.get(), ixsafenCoordinatorData, ixsafenProviders.schedulerProvider.get(), ixsafenProviders.mainSchedulerProvider.get());
    }
}
