package app.savings.documents;

import app.di2.ConstantsStringProvider;
import app.di2.ShareCacheDirProvider;
import app.network.core.ThrottledDownloader;
import app.web.nav.WebPathProvider;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;


public final class SavingsDependencies {
    public final ConstantsStringProvider appContext;
    public final javax.inject.Provider<ThrottledDownloader> analyticsTracker;
    public final ShareCacheDirProvider apiHelper;
    public final Provider dispatcher;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<WebPathProvider> metadataProvider;

    /**
     * Parameters are raw javax.inject.Provider, so nothing checks at compile time that each wraps its field's
     * declared type. Callers must keep this argument order.
     */
    public SavingsDependencies(ConstantsStringProvider appContext, javax.inject.Provider analyticsTracker, ShareCacheDirProvider apiHelper, Provider dispatcher, javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler, javax.inject.Provider metadataProvider) {
        this.appContext = appContext;
        this.apiHelper = apiHelper;
        this.dispatcher = dispatcher;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.metadataProvider = metadataProvider;
        this.analyticsTracker = analyticsTracker;
    }
}
