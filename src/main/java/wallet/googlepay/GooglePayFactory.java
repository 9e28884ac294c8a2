/*
 * Dagger factory whose get() builds a new GooglePayWallet from ten dependencies, calling get() on
 * each provider at that moment rather than at construction. Four values are cast on the way in:
 * appModule's to CombinedAnalyticsTracker, sessionModule's to TapAndPayWalletService,
 * cardProvider's to IsCardInWalletUseCase and configProvider's to CardPinFlowContract. A provider
 * yielding another type fails there with ClassCastException.
 */
package wallet.googlepay;

import analytics.CombinedAnalyticsTracker;
import app.pelvofen.di.DigitalWalletStoreProvider;
import app.di.factories.EventRecorderFactory;
import app.network.core.ErrorToastHandler;
import app.rx.subjects.EventRelay;
import session.SessionModule;
import app.wallet.TapAndPayWalletService;
import app.wallet.database.GooglePayTokensDao;
import affirm.state.CardPinFlowContract;
import app.wallet.IsCardInWalletUseCase;
import permissions.ActivityResult;

import com.eldarix.pelvofen.api.network.GooglePayApiGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class GooglePayFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<EventRelay<ActivityResult>> accountSource;
    public final javax.inject.Provider<GooglePayApiGateway> gatewayProvider;
    public final dagger.internal.Provider appModule;
    public final EventRecorderFactory cardProvider;
    public final DigitalWalletStoreProvider configProvider;
    public final javax.inject.Provider<ErrorToastHandler> analyticsProvider;
    public final javax.inject.Provider<GooglePayTokensDao> eventProvider;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final dagger.internal.Provider sessionModule;

    /**
     * ioScheduler and mainScheduler arrive as raw Providers of the same kind, so exchanging them
     * compiles and only shows up as work on the wrong Scheduler.
     */
    public GooglePayFactory(dagger.internal.Provider appModule, dagger.internal.Provider sessionModule, EventRecorderFactory cardProvider, javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler, javax.inject.Provider gatewayProvider, javax.inject.Provider eventProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider accountSource, DigitalWalletStoreProvider configProvider) {
        this.appModule = appModule;
        this.sessionModule = sessionModule;
        this.cardProvider = cardProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.gatewayProvider = gatewayProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountSource = accountSource;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor parameter order, not the field declaration order. Each
        // call constructs a distinct wallet, even if the providers hand back shared dependencies.
        return new GooglePayWallet((CombinedAnalyticsTracker) this.appModule.get(), (TapAndPayWalletService) this.sessionModule.get(), (IsCardInWalletUseCase) this.cardProvider.get(), this.ioScheduler.get(), this.mainScheduler.get(), this.gatewayProvider.get(), this.eventProvider.get(), this.analyticsProvider.get(), this.accountSource.get(), (CardPinFlowContract) this.configProvider.get());
    }
}
