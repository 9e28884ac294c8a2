/*
 * Creates a new UserSessionStarter on each get(), drawing one value from each of nine providers
 * and caching none. The event and data providers are stored raw, so their values are cast
 * explicitly to CombinedAnalyticsTracker and ValueProvider; the other seven are typed fields whose
 * values the compiler casts implicitly when passed on.
 */
package melbevan;

import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import io.reactivex.rxjava3.core.Scheduler;

import analytics.CombinedAnalyticsTracker;

import app.auth.contracts.ValueProvider;
import app.user2.User2;
import app.deeplink6.WebNavigator;
import app.storage2.SessionPreferences;
import app.rx.subjects.ValueRelay;

public final class UserSessionStarterFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider eventProvider;
    public final dagger.internal.Provider<EnvelopeEventHandler> eventHandlerProvider;
    public final dagger.internal.Provider<User2> userProvider;
    public final dagger.internal.Provider<WebNavigator> networkProvider;
    public final dagger.internal.Provider dataProvider;
    public final dagger.internal.Provider<SettingsPublicGateway> gatewayProvider;
    public final dagger.internal.Provider<SessionPreferences> storageProvider;
    public final dagger.internal.Provider<Scheduler> schedulerProvider;
    public final dagger.internal.Provider<ValueRelay<String>> logProvider;

    /**
     * Raw providers are stored into typed fields without a check, so a provider of the wrong
     * element type is accepted here and fails with ClassCastException only when get() passes its
     * value on. The event-handler provider comes last, as in UserSessionStarter's arguments,
     * though its field is declared second.
     */
    public UserSessionStarterFactory(dagger.internal.Provider eventProvider, dagger.internal.Provider userProvider, dagger.internal.Provider networkProvider, dagger.internal.Provider dataProvider, dagger.internal.Provider gatewayProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider schedulerProvider, dagger.internal.Provider logProvider, dagger.internal.Provider eventHandlerProvider) {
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
        // Arguments are evaluated left to right, so providers are asked in constructor-parameter
        // order; if one throws, the later ones are never called and no UserSessionStarter is made.
        return new UserSessionStarter(
                (CombinedAnalyticsTracker) this.eventProvider.get(),
                this.userProvider.get(),
                this.networkProvider.get(),
                (ValueProvider) this.dataProvider.get(),
                this.gatewayProvider.get(),
                this.storageProvider.get(),
                this.schedulerProvider.get(),
                this.logProvider.get(),
                this.eventHandlerProvider.get());
    }
}
