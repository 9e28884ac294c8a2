package melbevan;

import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import io.reactivex.rxjava3.core.Scheduler;

import analytics.CombinedAnalyticsTracker;

import deviceid.DeviceIdProvider;
import app.user2.User2;
import app.deeplink6.WebNavigator;
import app.storage2.SessionPreferences;
import app.rx.subjects.ValueRelay;

/**
 * Every get() builds a new UserSessionStarter and fetches each dependency at that moment, so
 * nothing is shared between the results.
 */
public final class UserSessionStarterFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider eventProvider;
    public final provision.Provider2<EnvelopeEventHandler> eventHandlerProvider;
    public final provision.Provider2<User2> userProvider;
    public final provision.Provider2<WebNavigator> networkProvider;
    public final dagger.internal.Provider dataProvider;
    public final provision.Provider2<SettingsPublicGateway> gatewayProvider;
    public final provision.Provider2<SessionPreferences> storageProvider;
    public final provision.Provider2<Scheduler> schedulerProvider;
    public final provision.Provider2<ValueRelay<String>> logProvider;

    /**
     * The parameters are raw types, so a wrongly typed provider is not caught here. It only fails
     * when the value is used.
     */
    public UserSessionStarterFactory(dagger.internal.Provider eventProvider, provision.Provider2 userProvider, provision.Provider2 networkProvider, dagger.internal.Provider dataProvider, provision.Provider2 gatewayProvider, provision.Provider2 storageProvider, provision.Provider2 schedulerProvider, provision.Provider2 logProvider, provision.Provider2 eventHandlerProvider) {
        this.eventProvider = eventProvider;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.logProvider = logProvider;
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional and must match the UserSessionStarter constructor order. The
        // two casts throw ClassCastException if a provider returns another type.
        return new UserSessionStarter(
                (CombinedAnalyticsTracker) this.eventProvider.get(),
                this.userProvider.get(),
                this.networkProvider.get(),
                (DeviceIdProvider) this.dataProvider.get(),
                this.gatewayProvider.get(),
                this.storageProvider.get(),
                this.schedulerProvider.get(),
                this.logProvider.get(),
                this.eventHandlerProvider.get());
    }
}
