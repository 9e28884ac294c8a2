package app.savings.documents;

import app.di2.ConstantsStringProvider;
import app.di2.ShareCacheDirProvider;
import app.network.core.ThrottledDownloader;
import app.web.nav.WebPathProvider;

import io.reactivex.rxjava3.core.Scheduler;

import Ou.b_2;

import xw.a_2;

public final class SavingsDependencies {
    public final ConstantsStringProvider appContext;
    public final a_2<ThrottledDownloader> analyticsTracker;
    public final ShareCacheDirProvider apiHelper;
    public final b_2 dispatcher;
    public final a_2<Scheduler> ioScheduler;
    public final a_2<Scheduler> mainScheduler;
    public final a_2<WebPathProvider> metadataProvider;

    /**
     * Parameters are raw a_2, so nothing checks at compile time that each wraps its field's
     * declared type. Callers must keep this argument order.
     */
    public SavingsDependencies(ConstantsStringProvider appContext, a_2 analyticsTracker, ShareCacheDirProvider apiHelper, b_2 dispatcher, a_2 ioScheduler, a_2 mainScheduler, a_2 metadataProvider) {
        this.appContext = appContext;
        this.apiHelper = apiHelper;
        this.dispatcher = dispatcher;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.metadataProvider = metadataProvider;
        this.analyticsTracker = analyticsTracker;
    }
}
