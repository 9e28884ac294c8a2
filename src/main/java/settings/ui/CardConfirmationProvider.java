package settings.ui;

import com.eldarix.settings.CardConfirmationPresenter;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;

import analytics.CombinedAnalyticsTracker;
import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a new CardConfirmationPresenter on each get() call.
 */
public final class CardConfirmationProvider
implements InstanceFactory {

    public final Provider2<SettingsInternalGateway> gatewayProvider;
    public final DependencyProvider userProvider;
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;

    /**
     * The analytics DependencyProvider comes before the gateway. The third parameter is the main
     * scheduler and the fourth is the I/O scheduler.
     */
    public CardConfirmationProvider(DependencyProvider dependencyProvider, Provider2<SettingsInternalGateway> provider2, Provider2<Scheduler> provider22, Provider2<Scheduler> provider23) {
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
        return new CardConfirmationPresenter(combinedAnalyticsTracker, settingsInternalGateway, scheduler, scheduler2);
    }
}
