package settings.ui;

import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import app.savings5.DependencyProvider;
import io.reactivex.rxjava3.core.Scheduler;
import providers.Provider2;

/**
 * Plain holder for settings dependencies; it resolves nothing itself.
 */
public final class SettingsDependencies {
    public final Provider2<SettingsInternalGateway> gateway;
    public final DependencyProvider loginManager;
    public final Provider2<Scheduler> analytics;
    public final Provider2<Scheduler> trackingGateway;

    /**
     * Callers pass loginManager first and gateway second, which differs from the field order.
     */
    public SettingsDependencies(DependencyProvider loginManager,
                                Provider2<SettingsInternalGateway> gateway,
                                Provider2<Scheduler> analytics,
                                Provider2<Scheduler> trackingGateway) {
        this.gateway = gateway;
        this.loginManager = loginManager;
        this.analytics = analytics;
        this.trackingGateway = trackingGateway;
    }
}
