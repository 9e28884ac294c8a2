package settings.ui;

import com.eldarix.settings.BankAccountConfirmationPresenter;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import analytics.CombinedAnalyticsTracker;
import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a new BankAccountConfirmationPresenter on each get() call.
 */
public final class SettingsStateProvider
implements InstanceFactory {

    public final Provider2<SettingsInternalGateway> gatewayProvider;
    public final DependencyProvider userProvider;
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;

    /**
     * The analytics DependencyProvider comes first, then the gateway. The two schedulers share a
     * type, and the third parameter is stored as main while the fourth is stored as I/O.
     */
    public SettingsStateProvider(DependencyProvider dependencyProvider, Provider2<SettingsInternalGateway> provider2, Provider2<Scheduler> provider22, Provider2<Scheduler> provider23) {
        this.gatewayProvider = provider2;
        this.userProvider = dependencyProvider;
        this.mainSchedulerProvider = provider22;
        this.ioSchedulerProvider = provider23;
    }

    @Override
    public final Object get() {
        SettingsInternalGateway settingsInternalGateway = this.gatewayProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        Scheduler scheduler = this.mainSchedulerProvider.get();
        Scheduler scheduler2 = this.ioSchedulerProvider.get();
        // The presenter takes the tracker before the gateway, which is the reverse of the order
        // the two are fetched in.
        return new BankAccountConfirmationPresenter(combinedAnalyticsTracker, settingsInternalGateway, scheduler, scheduler2);
    }
}
