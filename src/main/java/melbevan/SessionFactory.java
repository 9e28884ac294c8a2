package melbevan;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.RetryConfig;

/**
 * Each get() pulls every dependency again and builds a new DisclosureUrlFetcher. Nothing is kept
 * between calls.
 */
public final class SessionFactory implements app.savings5.Provider2 {
	public final inject.Provider2<RetryConfig> sessionProvider;
	public final app.savings5.DependencyProvider clientProvider;
	public final inject.Provider2<AuthPublicGateway> publicGatewayProvider;
	public final inject.Provider2<Scheduler> ioSchedulerProvider;
	public final inject.Provider2<Scheduler> mainSchedulerProvider;

	/**
	 * Parameters are raw Provider2 types, so swapped arguments still compile. The mistake then
	 * surfaces at get() as a ClassCastException. clientProvider comes first here, unlike the field
	 * order.
	 */
	public SessionFactory(
			app.savings5.DependencyProvider clientProvider,
			inject.Provider2 sessionProvider,
			inject.Provider2 publicGatewayProvider,
			inject.Provider2 ioSchedulerProvider,
			inject.Provider2 mainSchedulerProvider
	) {
		this.sessionProvider = sessionProvider;
		this.clientProvider  = clientProvider;
		this.publicGatewayProvider = publicGatewayProvider;
		this.ioSchedulerProvider = ioSchedulerProvider;
		this.mainSchedulerProvider   = mainSchedulerProvider;
	}

	@Override
	public final Object get() {
		RetryConfig sessionUtil = this.sessionProvider.get();
		// This throws ClassCastException unless clientProvider yields a CombinedAnalyticsTracker.
		CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) this.clientProvider.get();
		AuthPublicGateway publicGateway = this.publicGatewayProvider.get();
		Scheduler ioScheduler = this.ioSchedulerProvider.get();
		Scheduler mainScheduler = this.mainSchedulerProvider.get();
		// The argument order must match the DisclosureUrlFetcher constructor. Both schedulers
		// share one type, so swapping io and main would compile unnoticed.
		return new DisclosureUrlFetcher(sessionUtil, analytics, publicGateway, ioScheduler, mainScheduler);
	}
}
