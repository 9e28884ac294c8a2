/*
 * Groups three scheduler providers and a feed gateway factory so the quiz search code can take
 * them as one object; the constructor only stores its four arguments and does no other work.
 */
package app.feed.quizsearch;

import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SchedulerProviders {
	public final Provider<Scheduler> ioScheduler;
	public final Provider<Scheduler> mainScheduler;
	public final Provider<Scheduler> computationScheduler;
	public final FeedInternalGatewayImpl_Factory gatewayFactory;
	
	/**
	 * The argument order differs from the field order, since the gateway factory comes first.
	 */
	public SchedulerProviders(FeedInternalGatewayImpl_Factory gatewayFactory, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<Scheduler> computationScheduler) {
		this.ioScheduler = ioScheduler;
		this.mainScheduler = mainScheduler;
		this.computationScheduler = computationScheduler;
		this.gatewayFactory = gatewayFactory;
	}
}
