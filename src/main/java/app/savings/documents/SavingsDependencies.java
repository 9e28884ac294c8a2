/*
 * Holds the collaborators the savings documents code needs: a constants string provider, a share
 * cache directory provider, and providers for a throttled downloader, a web path provider, two Rx
 * schedulers and one untyped dagger dependency. Every field is public and final and is set once in
 * the constructor.
 */
package app.savings.documents;

import app.di2.ConstantsStringProvider;
import app.di2.ShareCacheDirProvider;
import app.network.core.ThrottledDownloader;
import app.web.nav.WebPathProvider;

import io.reactivex.rxjava3.core.Scheduler;


import javax.inject.Provider;

public final class SavingsDependencies {
    public final ConstantsStringProvider appContext;
    /**
     * Supplies ThrottledDownloader instances whatever the field name suggests, and is filled from
     * the second constructor argument.
     */
    public final Provider<ThrottledDownloader> analyticsTracker;
    public final ShareCacheDirProvider apiHelper;
    public final dagger.internal.Provider dispatcher;
    /**
     * ioScheduler and mainScheduler share one type, so swapping the fifth and sixth constructor
     * arguments would still compile and would silently exchange the two schedulers.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    /**
     * Supplies WebPathProvider instances and is filled from the last constructor argument.
     */
    public final Provider<WebPathProvider> metadataProvider;

    /**
     * Parameters are raw Provider, so nothing checks at compile time that each wraps its field's
     * declared type. Callers must keep this argument order.
     */
    public SavingsDependencies(ConstantsStringProvider appContext, Provider analyticsTracker, ShareCacheDirProvider apiHelper, dagger.internal.Provider dispatcher, Provider ioScheduler, Provider mainScheduler, Provider metadataProvider) {
        this.appContext = appContext;
        this.apiHelper = apiHelper;
        this.dispatcher = dispatcher;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.metadataProvider = metadataProvider;
        this.analyticsTracker = analyticsTracker;
    }
}
