package app.di.sdk;

import analytics.CombinedAnalyticsTracker;

import android.app.Application;

import app.rx.subjects.ValueRelay;
import app.storage2.DeviceIdentityStore;
import app.user2.User2;

import binding.ApplicationHolder;
import binding.BindingFactory;
import binding.DependencyProvider;
import binding.Preconditions2;
import binding.ProviderRef;

import com.calmelia.androidsdk.Tier;

import coroutines.IoDispatcherProvider;

import dispatch.IoDispatcher;

import inject.Provider2;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds a new CalmeliaInitializer on every get(). Nothing is cached here.
 */
public final class SdkClientProvider implements BindingFactory {
    public final ApplicationHolder application;
    public final Provider2<ValueRelay<String>> apiKey;
    public final Provider2<ValueRelay<String>> clientKey;
    public final ConnectivityManagerProvider configProvider;
    public final ProviderRef disposables;
    public final DependencyProvider logger;
    /**
     * Supplies the User2 passed to the initializer, whatever the name says.
     */
    public final Provider2<User2> networkState;
    public final IoDispatcherProvider options;
    public final Provider2<Scheduler> scheduler;
    /**
     * Supplies the DeviceIdentityStore passed to the initializer.
     */
    public final DependencyProvider sessionState;
    public final Provider2<CalmeliaGateway> userProvider;

    public SdkClientProvider(ApplicationHolder application, DependencyProvider logger, Provider2 apiKey, Provider2 clientKey, Provider2 userProvider, ProviderRef disposables, IoDispatcherProvider options, Provider2 scheduler, Provider2 networkState, DependencyProvider sessionState, ConnectivityManagerProvider configProvider) {
        this.application = application;
        this.logger = logger;
        this.apiKey = apiKey;
        this.clientKey = clientKey;
        this.userProvider = userProvider;
        this.disposables = disposables;
        this.options = options;
        this.scheduler = scheduler;
        this.networkState = networkState;
        this.sessionState = sessionState;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) this.application.instance;
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.logger.get();
        // The tier is fixed to PRODUCTION here, and no input to this provider changes it.
        Tier tier = Tier.PRODUCTION;
        Preconditions2.checkNotNull(tier);
        // Every provider is resolved now, in argument order. apiKey and clientKey are both
        // ValueRelay<String>, so their order is not checked by the compiler.
        return new CalmeliaInitializer(application, combinedAnalyticsTracker, tier, this.apiKey.get(), this.clientKey.get(), "3.402.1", this.userProvider.get(), (CompositeDisposable) this.disposables.get(), (IoDispatcher) this.options.get(), this.scheduler.get(), this.networkState.get(), (DeviceIdentityStore) this.sessionState.get(), (ConfigLoader) this.configProvider.get());
    }
}
