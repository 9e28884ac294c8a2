package app.feed.quizsearch;

import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import xw.a_2;

/**
 * Plain holder whose final fields are set once.
 */
public final class SchedulerProviders {
	public final a_2<Scheduler> ioScheduler;
	public final a_2<Scheduler> mainScheduler;
	public final a_2<Scheduler> computationScheduler;
	public final FeedInternalGatewayImpl_Factory gatewayFactory;
	
	/**
	 * Argument order differs from field order: gatewayFactory comes first, then the io, main and
	 * computation providers.
	 */
	public SchedulerProviders(FeedInternalGatewayImpl_Factory gatewayFactory, a_2<Scheduler> ioScheduler, a_2<Scheduler> mainScheduler, a_2<Scheduler> computationScheduler) {
		this.ioScheduler = ioScheduler;
		this.mainScheduler = mainScheduler;
		this.computationScheduler = computationScheduler;
		this.gatewayFactory = gatewayFactory;
	}
}
