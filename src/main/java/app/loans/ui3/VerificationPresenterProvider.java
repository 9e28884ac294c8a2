/*
 * A provider that builds a new VerificationPresenter on every get() from nine dependencies. They
 * are a Refreshable, an ObservableRefreshable, an analytics tracker, schedulers, a performance
 * tracker, an internal loans gateway, the user, a cache directory File and a throttled downloader.
 * LoansVerificationViewFactory calls get() once for each page it creates.
 */
package app.loans.ui3;

import analytics.CombinedAnalyticsTracker;

import app.core.SchedulerProvider;
import app.di2.ShareCacheDirProvider;
import app.loans.repayment.ObservableRefreshable;
import app.loans.repayment.Refreshable;
import app.network.core.ThrottledDownloader;
import app.performance.PerformanceTracker;
import app.user2.User2;

import com.eldarix.loans.implementation.network.LoansInternalGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

import dagger.internal.Provider;

import java.io.File;

public final class VerificationPresenterProvider implements Provider {
    public final Provider<ThrottledDownloader> fileProvider;
    public final LoansInternalGateway_Factory repositoryProvider;
    public final Provider<SchedulerProvider> setupProvider;
    public final Provider<PerformanceTracker> configProvider;
    public final ShareCacheDirProvider storageProvider;
    public final Provider<User2> sessionProvider;
    public final Provider<Refreshable> accountProvider;
    public final Provider formatterProvider;
    public final Provider<ObservableRefreshable> observableRefreshableProvider;

    /**
     * Field names do not follow the arguments. refreshableProvider becomes accountProvider,
     * trackerProvider becomes formatterProvider, schedulerProvider becomes setupProvider,
     * performanceTrackerProvider becomes configProvider, userProvider becomes sessionProvider,
     * cacheDirProvider becomes storageProvider and downloaderProvider becomes fileProvider.
     */
    public VerificationPresenterProvider(Provider refreshableProvider, Provider observableProvider, Provider trackerProvider, Provider schedulerProvider, Provider performanceTrackerProvider, LoansInternalGateway_Factory gatewayFactory, Provider userProvider, ShareCacheDirProvider cacheDirProvider, Provider downloaderProvider) {
        this.accountProvider = refreshableProvider;
        this.observableRefreshableProvider = observableProvider;
        this.formatterProvider = trackerProvider;
        this.setupProvider = schedulerProvider;
        this.configProvider = performanceTrackerProvider;
        this.repositoryProvider = gatewayFactory;
        this.sessionProvider = userProvider;
        this.storageProvider = cacheDirProvider;
        this.fileProvider = downloaderProvider;
    }

    @Override
    public final Object get() {
        Refreshable refreshable = this.accountProvider.get();
        ObservableRefreshable observableRefreshable = this.observableRefreshableProvider.get();
        // formatterProvider is raw, so its result is cast here, and a provider of any other type
        // fails on get() with a ClassCastException.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.formatterProvider.get();
        SchedulerProvider schedulers = this.setupProvider.get();
        PerformanceTracker performanceTracker = this.configProvider.get();
        LoansInternalGateway repaymentService = this.repositoryProvider.get();
        User2 user = this.sessionProvider.get();
        // The ShareCacheDirProvider result is cast to File and fetched again on every get(), so
        // each presenter receives the directory value current at its creation.
        File file = (File) this.storageProvider.get();
        ThrottledDownloader downloader = this.fileProvider.get();
        return new VerificationPresenter(refreshable, observableRefreshable, tracker, schedulers, performanceTracker, repaymentService, user, file, downloader);
    }
}
