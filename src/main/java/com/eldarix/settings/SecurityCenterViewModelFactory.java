/*
 * Creates a SecurityCenterPresenter from seven values read out of the auth dependency bundle on
 * each create call, including separate io and main schedulers.
 */
package com.eldarix.settings;

import settings.ui.AuthPresenterDependencies;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.settings.envelope.SecurityCenterExperience;
import device.blackbox.DevicePrintSource;

import io.reactivex.rxjava3.core.Scheduler;

public final class SecurityCenterViewModelFactory implements SecurityCenterPresenter.SecurityCenterPresenterFactory {
    public final AuthPresenterDependencies dependencies;

    public SecurityCenterViewModelFactory(AuthPresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SecurityCenterPresenter create() {
        AuthPresenterDependencies authPresenterDependencies = this.dependencies;
        // configProvider is cast to CombinedAnalyticsTracker, clientProvider to
        // SecurityCenterExperience.Factory and storeProvider to Envelope; a binding of another
        // type throws ClassCastException.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) authPresenterDependencies.configProvider.get();
        // The factory holds one instance, which is used as is.
        SecurityCenterExperience.Factory experienceFactory = (SecurityCenterExperience.Factory) authPresenterDependencies.clientProvider.get();
        AuthPublicGateway authPublicGateway = authPresenterDependencies.authGatewayProvider.get();
        Scheduler ioScheduler = authPresenterDependencies.ioSchedulerProvider.get();
        // Both values are of type Scheduler, so only their position in the constructor call tells
        // them apart; a swapped order would still compile.
        Scheduler mainScheduler = authPresenterDependencies.mainSchedulerProvider.get();
        Envelope envelope = (Envelope) authPresenterDependencies.storeProvider.get();
        // sessionProvider yields the DevicePrintSource, which is passed as the last argument.
        DevicePrintSource devicePrintSource = authPresenterDependencies.sessionProvider.get();
        return new SecurityCenterPresenter(combinedAnalyticsTracker, experienceFactory, authPublicGateway, ioScheduler, mainScheduler, envelope, devicePrintSource);
    }
}
