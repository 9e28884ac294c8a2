/*
 * A dagger Factory that builds a new BankAccountConfirmationPresenter on each get(). This is the
 * presenter type that BankAccountConfirmationPageFactory casts its controllerProvider result to.
 */
package settings.ui;

import com.eldarix.settings.BankAccountConfirmationPresenter;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;

public final class SettingsStateProvider
implements Factory {

    public final Provider<SettingsInternalGateway> gatewayProvider;
    /**
     * Untyped provider of the CombinedAnalyticsTracker.
     */
    public final Provider userProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;

    /**
     * The analytics Provider comes first, then the gateway. The two schedulers share a
     * type, and the third parameter is stored as main while the fourth is stored as I/O.
     */
    public SettingsStateProvider(Provider dependencyProvider, Provider<SettingsInternalGateway> provider2, Provider<Scheduler> provider22, Provider<Scheduler> provider23) {
        this.gatewayProvider = provider2;
        this.userProvider = dependencyProvider;
        this.mainSchedulerProvider = provider22;
        this.ioSchedulerProvider = provider23;
    }

    @Override
    public final Object get() {
        SettingsInternalGateway settingsInternalGateway = this.gatewayProvider.get();
        // The only cast here; the other three providers are typed.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        Scheduler scheduler = this.mainSchedulerProvider.get();
        Scheduler scheduler2 = this.ioSchedulerProvider.get();
        // The tracker is passed before the gateway even though the gateway is fetched first,
        // matching the presenter's parameter order. The inputs and their order are the same as in
        // CardConfirmationProvider.
        return new BankAccountConfirmationPresenter(combinedAnalyticsTracker, settingsInternalGateway, scheduler, scheduler2);
    }
}
