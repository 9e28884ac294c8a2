package settings.ui;

import com.eldarix.savings.v2.api.models.SavingsAccountState;
import com.eldarix.settings.ProfilePresenter;

import analytics.CombinedAnalyticsTracker;
import chatbot.ChatbotConfiguration;
import pelvofen.PelvoFenState;
import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;
import feature.flags2.FeatureFlags;
import inject.Provider2;
import app.notifications.api.NotificationReadStatusApi;
import app.performance.PerformanceTracker;
import app.di2.LocaleResolverRegionProvider;
import app.rx.subjects.ValueRelay;
import savings.gateway.AccountSettingsSource;
import app.savings4.SavingsManagementPathProvider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a ProfilePresenter and reads all providers again on each get() call.
 */
public final class SettingsScreenProvider
implements InstanceFactory {

    public final DependencyProvider userProvider;
    public final Provider2<PerformanceTracker> presenterProvider;
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;
    public final Provider2<ValueRelay<PelvoFenState>> eventProvider;
    public final Provider2<ValueRelay<SavingsAccountState>> stateProvider;
    public final LocaleResolverRegionProvider scopeProvider;
    public final Provider2<AccountSettingsSource> sessionProvider;
    public final LocaleResolverRegionProvider trackerProvider;
    public final Provider2<NotificationReadStatusApi> flowProvider;

    /**
     * Both LocaleResolverRegionProviders share a type. The first supplies feature flags and the
     * second the chatbot configuration, so swapping them compiles but fails on the casts in get().
     */
    public SettingsScreenProvider(DependencyProvider dependencyProvider, Provider2<PerformanceTracker> provider2, Provider2<Scheduler> provider22, Provider2<Scheduler> provider23, Provider2<ValueRelay<PelvoFenState>> provider24, Provider2<ValueRelay<SavingsAccountState>> provider25, LocaleResolverRegionProvider localeResolverRegionProvider, Provider2<AccountSettingsSource> provider26, LocaleResolverRegionProvider localeResolverRegionProvider2, Provider2<NotificationReadStatusApi> provider27) {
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
        // Created directly rather than injected, so each presenter gets its own instance.
        SavingsManagementPathProvider savingsManagementPathProvider = new SavingsManagementPathProvider();
        ChatbotConfiguration chatbotConfiguration = (ChatbotConfiguration)this.trackerProvider.get();
        NotificationReadStatusApi notificationReadStatusApi = this.flowProvider.get();
        // The seventh argument is a fixed string literal, not a provided value.
        return new ProfilePresenter(combinedAnalyticsTracker, performanceTracker, scheduler, scheduler2, valueRelay, valueRelay2, "3.402.1", featureFlags, accountSettingsSource, savingsManagementPathProvider, chatbotConfiguration, notificationReadStatusApi);
    }
}
