package app.feed.dealsmall;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

public final class FeedGatewayAltProvider implements Ou.d_2 {

    public final FeedInternalGatewayImpl_Factory clientProvider;
    public final xw.a_2<okhttp3.Cache> gatewayFactory;
    public final xw.a_2<ViewBinder> trackerProvider;
    public final xw.a_2<ExperimentRegistry> sessionProvider;

    /**
     * The second argument is stored in gatewayFactory and the first in clientProvider, so field
     * names do not match parameter names.
     */
    public FeedGatewayAltProvider(FeedInternalGatewayImpl_Factory gatewayProvider, xw.a_2 clientProvider, xw.a_2 trackerProvider, xw.a_2 sessionProvider) {
        this.gatewayFactory = clientProvider;
        this.clientProvider = gatewayProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Unlike the other three dependencies, gatewayFactory is not resolved with get(); it goes
        // through Ou.c_2.a. Each call builds a new NextDealsMallMerchantsSource.
        Nu.a_2 gatewayProvider = Ou.c_2.a(gatewayFactory);
        FeedInternalGatewayImpl_Factory gatewayFactory = clientProvider;
        FeedInternalGateway feedGateway = gatewayFactory.get();
        ViewBinder tracker = trackerProvider.get();
        ExperimentRegistry experimentClient = sessionProvider.get();
        return new NextDealsMallMerchantsSource(gatewayProvider, feedGateway, tracker, experimentClient);
    }
}
