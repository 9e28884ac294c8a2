/*
 * Provider that builds a new DisclosureUrlFetcher on every get call from five providers: retry
 * config, analytics tracker, public gateway, and IO and main schedulers. Nothing is cached between
 * calls.
 */
package melbevan;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.RetryConfig;

public final class SessionFactory implements dagger.internal.Provider {
	public final dagger.internal.Provider<RetryConfig> sessionProvider;
	public final dagger.internal.Provider clientProvider;
	public final dagger.internal.Provider<AuthPublicGateway> publicGatewayProvider;
	public final dagger.internal.Provider<Scheduler> ioSchedulerProvider;
	public final dagger.internal.Provider<Scheduler> mainSchedulerProvider;

	/**
	 * clientProvider comes first and sessionProvider second here, the reverse of the field order.
	 * Both are raw, so a swap by the caller compiles and only fails when get assigns or casts the
	 * fetched values, throwing ClassCastException.
	 */
	public SessionFactory(
			dagger.internal.Provider clientProvider,
			dagger.internal.Provider sessionProvider,
			dagger.internal.Provider publicGatewayProvider,
			dagger.internal.Provider ioSchedulerProvider,
			dagger.internal.Provider mainSchedulerProvider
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
		CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) this.clientProvider.get();
		AuthPublicGateway publicGateway = this.publicGatewayProvider.get();
		Scheduler ioScheduler = this.ioSchedulerProvider.get();
		// The IO scheduler is passed before the main scheduler. Both providers yield Scheduler, so
		// swapping them would neither fail to compile nor throw.
		Scheduler mainScheduler = this.mainSchedulerProvider.get();
		return new DisclosureUrlFetcher(sessionUtil, analytics, publicGateway, ioScheduler, mainScheduler);
	}
}
