/*
 * Builds a new CreatePasscodePresenter on each get(). It takes the same seven inputs in the same
 * order as ConfirmPasscodePresenterProvider: session store, analytics tracker, item list source,
 * notification permission checker, IO scheduler, main scheduler and SplashNavigator. Four of them
 * arrive as Object and are cast, so a mis-typed binding fails only when get() runs.
 * CreatePasscodeViewFactory calls get() once per view, giving each page its own presenter.
 */
package actions;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;
import analytics.CombinedAnalyticsTracker;
import app.auth.api.ItemListSource;
import app.navigation.state.SplashNavigator;
import app.notifications2.NotificationPermissionChecker;
import app.notifications2.PushTrackerFactory;
import app.storage2.DeviceSessionStore;

public final class CreatePasscodePresenterProvider implements Provider {

    @Override
    public final Object get() {
        DeviceSessionStore sessionStore = this.repositoryProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.configProvider.get();
        ItemListSource itemListSource = (ItemListSource)this.stringsProvider.get();
        // The result of the PushTrackerFactory held in keyStoreProvider is used as the
        // NotificationPermissionChecker.
        NotificationPermissionChecker permissionChecker = (NotificationPermissionChecker)this.keyStoreProvider.get();
        // The two scheduler providers have the same type; the IO one must come before the main one
        // in the constructor call, which the compiler cannot check.
        Scheduler ioScheduler = this.ioSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        SplashNavigator splashNavigator = (SplashNavigator)this.biometricProvider.get();
        return new CreatePasscodePresenter(sessionStore, analyticsTracker, itemListSource, permissionChecker, ioScheduler, mainScheduler, splashNavigator);
    }

    public CreatePasscodePresenterProvider(Provider repositoryProvider, Provider configProvider, Provider stringsProvider, PushTrackerFactory keyStoreProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider, Provider biometricProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.stringsProvider = stringsProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.biometricProvider = biometricProvider;
    }

    public final Provider configProvider;

    public final Provider biometricProvider;

    public final Provider stringsProvider;

    public final PushTrackerFactory keyStoreProvider;

    public final Provider<Scheduler> ioSchedulerProvider;

    public final Provider<Scheduler> mainSchedulerProvider;

    public final Provider<DeviceSessionStore> repositoryProvider;
}
