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

/**
 * Builds a new CreatePasscodePresenter on each get call, with the same inputs and order as
 * ConfirmPasscodePresenterProvider.
 */
public final class CreatePasscodePresenterProvider implements Provider2 {

    @Override
    public final Object get() {
        DeviceSessionStore sessionStore = this.repositoryProvider.get();
        // Each Object result is cast to the type the presenter takes. A mismatch throws
        // ClassCastException here, not when the provider is wired.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.configProvider.get();
        ItemListSource itemListSource = (ItemListSource)this.stringsProvider.get();
        NotificationPermissionChecker permissionChecker = (NotificationPermissionChecker)this.keyStoreProvider.get();
        // Both schedulers have the same type, so swapping io and main would compile unnoticed.
        // Keep the io scheduler first.
        Scheduler ioScheduler = this.ioSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        // biometricProvider yields the SplashNavigator, and keyStoreProvider the
        // NotificationPermissionChecker.
        SplashNavigator splashNavigator = (SplashNavigator)this.biometricProvider.get();
        return new CreatePasscodePresenter(sessionStore, analyticsTracker, itemListSource, permissionChecker, ioScheduler, mainScheduler, splashNavigator);
    }

    public CreatePasscodePresenterProvider(providers.Provider2 repositoryProvider, DependencyProvider configProvider, CopiesServiceFactory stringsProvider, PushTrackerFactory keyStoreProvider, providers.Provider2 ioSchedulerProvider, providers.Provider2 mainSchedulerProvider, DependencyProvider biometricProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.stringsProvider = stringsProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.biometricProvider = biometricProvider;
    }

    public final DependencyProvider configProvider;

    public final DependencyProvider biometricProvider;

    public final CopiesServiceFactory stringsProvider;

    public final PushTrackerFactory keyStoreProvider;

    public final providers.Provider2<Scheduler> ioSchedulerProvider;

    public final providers.Provider2<Scheduler> mainSchedulerProvider;

    public final providers.Provider2<DeviceSessionStore> repositoryProvider;
}
