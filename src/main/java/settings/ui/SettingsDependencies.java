/*
 * Holds the four providers a settings component needs: the internal gateway, an analytics tracker,
 * and IO and main schedulers. It only stores them and resolves nothing.
 */
package settings.ui;

import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class SettingsDependencies {
    /**
     * Typed provider. The tracker provider beside it is untyped, so whoever reads it must cast the
     * result.
     */
    public final Provider<SettingsInternalGateway> gateway;
    public final Provider analyticsTrackerProvider;
    /**
     * Same type as the main scheduler provider, so swapping the two at a call site compiles
     * without complaint.
     */
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Callers pass analyticsTrackerProvider first and gateway second, which differs from the field order.
     */
    public SettingsDependencies(Provider analyticsTrackerProvider,
                                Provider<SettingsInternalGateway> gateway,
                                Provider<Scheduler> ioSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider) {
        this.gateway = gateway;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
