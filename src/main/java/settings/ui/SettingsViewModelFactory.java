/*
 * Builds a new EditEmailState from a settings gateway, an analytics tracker, a user and two
 * schedulers each time get() is called. The gateway is resolved before the tracker, though the
 * tracker provider comes first in the constructor.
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;
import dagger.internal.Factory;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import app.user2.User2;

public final class SettingsViewModelFactory implements Factory {
    public final Provider analyticsProvider;
    public final Provider<SettingsInternalGateway> dialogProvider;
    public final Provider<User2> loggerProvider;
    public final Provider<Scheduler> multipleStageProvider;
    public final Provider<Scheduler> loginManagerProvider;

    public SettingsViewModelFactory(Provider analyticsProvider, Provider<SettingsInternalGateway> dialogProvider, Provider<User2> loggerProvider, Provider<Scheduler> loginManagerProvider, Provider<Scheduler> backendOverrideProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.loggerProvider = loggerProvider;
        // The fourth constructor argument is stored in multipleStageProvider and the fifth in
        // loginManagerProvider.
        this.multipleStageProvider = loginManagerProvider;
        this.loginManagerProvider = backendOverrideProvider;
    }

    @Override
    public Object get() {
        SettingsInternalGateway settingsInternalGateway = this.dialogProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.analyticsProvider.get();
        User2 user2 = this.loggerProvider.get();
        // get() passes multipleStageProvider fourth and loginManagerProvider fifth, so the
        // schedulers reach the state in their constructor order.
        Scheduler scheduler = this.multipleStageProvider.get();
        Scheduler scheduler2 = scheduler;
        Scheduler scheduler3 = this.loginManagerProvider.get();
        return new EditEmailState(settingsInternalGateway, combinedAnalyticsTracker, user2, scheduler2, scheduler3);
    }
}
