/*
 * A dagger Factory that builds a new CardConfirmationPresenter on every get(). It uses four
 * providers: the internal settings gateway, the analytics tracker and two RxJava schedulers.
 */
package settings.ui;

import com.eldarix.settings.CardConfirmationPresenter;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;

public final class CardConfirmationProvider
implements Factory {

    public final Provider<SettingsInternalGateway> gatewayProvider;
    public final Provider userProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;

    /**
     * The analytics Provider comes before the gateway. The third parameter is the main
     * scheduler and the fourth is the I/O scheduler.
     */
    public CardConfirmationProvider(Provider dependencyProvider, Provider<SettingsInternalGateway> provider2, Provider<Scheduler> provider22, Provider<Scheduler> provider23) {
        this.gatewayProvider = provider2;
        this.userProvider = dependencyProvider;
        this.mainSchedulerProvider = provider22;
        this.ioSchedulerProvider = provider23;
    }

    @Override
    public final Object get() {
        SettingsInternalGateway settingsInternalGateway = this.gatewayProvider.get();
        // Only the analytics provider is untyped, so this is the only line here that can throw
        // ClassCastException.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        Scheduler scheduler = this.mainSchedulerProvider.get();
        Scheduler scheduler2 = this.ioSchedulerProvider.get();
        // The gateway is fetched first but passed second. The presenter takes the tracker, then
        // the gateway, then the main scheduler and then the I/O scheduler, and only position tells
        // the two schedulers apart.
        return new CardConfirmationPresenter(combinedAnalyticsTracker, settingsInternalGateway, scheduler, scheduler2);
    }
}
