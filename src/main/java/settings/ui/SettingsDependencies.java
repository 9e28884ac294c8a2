package settings.ui;

import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Plain holder for settings dependencies; it resolves nothing itself.
 */
public final class SettingsDependencies {
    public final Provider<SettingsInternalGateway> gateway;
    public final Provider loginManager;
    public final Provider<Scheduler> analytics;
    public final Provider<Scheduler> trackingGateway;

    /**
     * Callers pass loginManager first and gateway second, which differs from the field order.
     */
    public SettingsDependencies(Provider loginManager,
                                Provider<SettingsInternalGateway> gateway,
                                Provider<Scheduler> analytics,
                                Provider<Scheduler> trackingGateway) {
        this.gateway = gateway;
        this.loginManager = loginManager;
        this.analytics = analytics;
        this.trackingGateway = trackingGateway;
    }
}
