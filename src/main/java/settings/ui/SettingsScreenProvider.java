/*
 * A dagger Factory that builds a new ProfilePresenter on each get(). Ten stored providers are
 * resolved once per call. A SavingsManagementPathProvider is created directly and a fixed string
 * literal is supplied inline, giving the presenter twelve arguments. The presenter's arguments
 * follow the constructor's order, with the literal inserted after the two relays and the new path
 * provider placed after the account settings source.
 */
package settings.ui;

import com.eldarix.savings.v2.api.models.SavingsAccountState;
import com.eldarix.settings.ProfilePresenter;

import analytics.CombinedAnalyticsTracker;
import chatbot.ChatbotConfiguration;
import pelvofen.PelvoFenState;
import dagger.internal.Provider;
import dagger.internal.Factory;
import feature.flags2.FeatureFlags;
import app.notifications.api.NotificationReadStatusApi;
import app.performance.PerformanceTracker;
import app.di2.LocaleResolverRegionProvider;
import app.rx.subjects.ValueRelay;
import savings.gateway.AccountSettingsSource;
import app.savings4.SavingsManagementPathProvider;
import io.reactivex.rxjava3.core.Scheduler;

public final class SettingsScreenProvider
implements Factory {

    public final Provider userProvider;
    /**
     * Supplies the PerformanceTracker that goes second to the presenter; it is not a presenter.
     */
    public final Provider<PerformanceTracker> presenterProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    /**
     * Supplies a relay of PelvoFenState. stateProvider below supplies the relay of
     * SavingsAccountState, and the presenter takes the two in that order.
     */
    public final Provider<ValueRelay<PelvoFenState>> eventProvider;
    public final Provider<ValueRelay<SavingsAccountState>> stateProvider;
    /**
     * Its result is cast to FeatureFlags. trackerProvider has the same type but its result is cast
     * to ChatbotConfiguration, so the seventh and ninth constructor arguments are not
     * interchangeable.
     */
    public final LocaleResolverRegionProvider scopeProvider;
    public final Provider<AccountSettingsSource> sessionProvider;
    public final LocaleResolverRegionProvider trackerProvider;
    public final Provider<NotificationReadStatusApi> flowProvider;

    public SettingsScreenProvider(Provider dependencyProvider, Provider<PerformanceTracker> provider2, Provider<Scheduler> provider22, Provider<Scheduler> provider23, Provider<ValueRelay<PelvoFenState>> provider24, Provider<ValueRelay<SavingsAccountState>> provider25, LocaleResolverRegionProvider localeResolverRegionProvider, Provider<AccountSettingsSource> provider26, LocaleResolverRegionProvider localeResolverRegionProvider2, Provider<NotificationReadStatusApi> provider27) {
        this.userProvider = dependencyProvider;
        this.presenterProvider = provider2;
        this.mainSchedulerProvider = provider22;
        this.ioSchedulerProvider = provider23;
        this.eventProvider = provider24;
        this.stateProvider = provider25;
        this.scopeProvider = localeResolverRegionProvider;
        this.sessionProvider = provider26;
        this.trackerProvider = localeResolverRegionProvider2;
        this.flowProvider = provider27;
    }

    @Override
    public final Object get() {
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        PerformanceTracker performanceTracker = this.presenterProvider.get();
        Scheduler scheduler = this.mainSchedulerProvider.get();
        Scheduler scheduler2 = this.ioSchedulerProvider.get();
        ValueRelay<PelvoFenState> valueRelay = this.eventProvider.get();
        ValueRelay<SavingsAccountState> valueRelay2 = this.stateProvider.get();
        FeatureFlags featureFlags = (FeatureFlags)this.scopeProvider.get();
        AccountSettingsSource accountSettingsSource = this.sessionProvider.get();
        // Built with new on every get(), so each presenter owns its own path provider and no
        // binding can replace it.
        SavingsManagementPathProvider savingsManagementPathProvider = new SavingsManagementPathProvider();
        ChatbotConfiguration chatbotConfiguration = (ChatbotConfiguration)this.trackerProvider.get();
        NotificationReadStatusApi notificationReadStatusApi = this.flowProvider.get();
        // The string literal is the same for every presenter built here. It sits between the
        // savings relay and the feature flags.
        return new ProfilePresenter(combinedAnalyticsTracker, performanceTracker, scheduler, scheduler2, valueRelay, valueRelay2, "3.402.1", featureFlags, accountSettingsSource, savingsManagementPathProvider, chatbotConfiguration, notificationReadStatusApi);
    }
}
