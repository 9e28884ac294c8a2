/*
 * Builds a new ConfirmPasscodePresenter on each get() from seven sources, passed in this order:
 * session store, analytics tracker, item list source, notification permission checker, IO
 * scheduler, main scheduler and SplashNavigator. Four results are cast from Object, so a binding
 * of the wrong type compiles and fails with ClassCastException only when get() runs.
 * ConfirmPasscodeViewFactory calls get() once per page, so every page gets its own presenter.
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
import com.eldarix.passcode.ConfirmPasscodePresenter;

public final class ConfirmPasscodePresenterProvider implements Provider {

    @Override
    public final Object get() {
        DeviceSessionStore sessionStore = this.repositoryProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.configProvider.get();
        ItemListSource itemListSource = (ItemListSource)this.stringsProvider.get();
        // keyStoreProvider is a PushTrackerFactory, but its get() result is what the presenter
        // receives as the NotificationPermissionChecker.
        NotificationPermissionChecker permissionChecker = (NotificationPermissionChecker)this.keyStoreProvider.get();
        // Both scheduler fields share one type, so the compiler cannot catch them being swapped
        // during wiring; the IO scheduler must come first in the presenter call.
        Scheduler ioScheduler = this.ioSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        SplashNavigator splashNavigator = (SplashNavigator)this.biometricProvider.get();
        return new ConfirmPasscodePresenter(sessionStore, analyticsTracker, itemListSource, permissionChecker, ioScheduler, mainScheduler, splashNavigator);
    }

    /**
     * Two different Provider types appear here: repositoryProvider and the schedulers are
     * Provider, not the imported Provider.
     */
    public ConfirmPasscodePresenterProvider(Provider repositoryProvider, Provider configProvider, Provider stringsProvider, PushTrackerFactory keyStoreProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider, Provider biometricProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.stringsProvider = stringsProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.biometricProvider = biometricProvider;
    }

    public final Provider configProvider;

    public final Provider stringsProvider;

    public final Provider biometricProvider;

    public final Provider<Scheduler> mainSchedulerProvider;

    public final Provider<Scheduler> ioSchedulerProvider;

    public final PushTrackerFactory keyStoreProvider;

    public final Provider<DeviceSessionStore> repositoryProvider;
}
