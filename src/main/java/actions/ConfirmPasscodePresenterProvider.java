package actions;

import io.reactivex.rxjava3.core.Scheduler;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;
import analytics.CombinedAnalyticsTracker;
import app.auth.api.ItemListSource;
import app.di.providers.CopiesServiceFactory;
import app.navigation.state.SplashNavigator;
import app.notifications2.NotificationPermissionChecker;
import app.notifications2.PushTrackerFactory;
import app.storage2.DeviceSessionStore;
import com.eldarix.passcode.ConfirmPasscodePresenter;

/**
 * Builds a new ConfirmPasscodePresenter on each get call.
 */
public final class ConfirmPasscodePresenterProvider implements Provider2 {

    @Override
    public final Object get() {
        DeviceSessionStore sessionStore = this.repositoryProvider.get();
        // Each provider's Object result is cast to the type the presenter takes. A mismatch throws
        // ClassCastException here, not when the provider is wired.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.configProvider.get();
        ItemListSource itemListSource = (ItemListSource)this.stringsProvider.get();
        NotificationPermissionChecker permissionChecker = (NotificationPermissionChecker)this.keyStoreProvider.get();
        // Both schedulers share one type, so swapping the io and main providers would still
        // compile. Nothing here catches that swap.
        Scheduler ioScheduler = this.ioSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        // biometricProvider yields the SplashNavigator, keyStoreProvider the
        // NotificationPermissionChecker and stringsProvider the ItemListSource.
        SplashNavigator splashNavigator = (SplashNavigator)this.biometricProvider.get();
        return new ConfirmPasscodePresenter(sessionStore, analyticsTracker, itemListSource, permissionChecker, ioScheduler, mainScheduler, splashNavigator);
    }

    /**
     * Two different Provider2 types appear here: repositoryProvider and the schedulers are
     * providers.Provider2, not the imported app.savings5.Provider2.
     */
    public ConfirmPasscodePresenterProvider(providers.Provider2 repositoryProvider, DependencyProvider configProvider, CopiesServiceFactory stringsProvider, PushTrackerFactory keyStoreProvider, providers.Provider2 ioSchedulerProvider, providers.Provider2 mainSchedulerProvider, DependencyProvider biometricProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.stringsProvider = stringsProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.biometricProvider = biometricProvider;
    }

    public final DependencyProvider configProvider;

    public final CopiesServiceFactory stringsProvider;

    public final DependencyProvider biometricProvider;

    public final providers.Provider2<Scheduler> mainSchedulerProvider;

    public final providers.Provider2<Scheduler> ioSchedulerProvider;

    public final PushTrackerFactory keyStoreProvider;

    public final providers.Provider2<DeviceSessionStore> repositoryProvider;
}
