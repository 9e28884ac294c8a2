/*
 * Builds an InstrumentDetailsPresenter on each create call from the settings dependency bundle: a
 * gateway, an analytics tracker and two schedulers.
 */
package com.eldarix.settings;

import settings.ui.SettingsDependencies;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Creates InstrumentDetailsPresenter. loginManager must supply a
 * CombinedAnalyticsTracker, or the cast throws.
 */
public final class SettingsInternalViewModelFactory implements InstrumentDetailsPresenter.Factory {
    public final SettingsDependencies dependencies;

    public SettingsInternalViewModelFactory(SettingsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final InstrumentDetailsPresenter create() {
        SettingsDependencies settingsDependencies = this.dependencies;
        SettingsInternalGateway settingsInternalGateway = settingsDependencies.gateway.get();
        // The cast requires analyticsTrackerProvider to yield a CombinedAnalyticsTracker.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) settingsDependencies.analyticsTrackerProvider.get();
        Scheduler ioScheduler = settingsDependencies.ioSchedulerProvider.get();
        Scheduler mainScheduler = settingsDependencies.mainSchedulerProvider.get();
        // The tracker is passed before the gateway, the reverse of the order in which they are
        // read, and the io scheduler comes before the main one.
        return new InstrumentDetailsPresenter(combinedAnalyticsTracker, settingsInternalGateway, ioScheduler, mainScheduler);
    }
}
