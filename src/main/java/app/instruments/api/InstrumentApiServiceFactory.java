/*
 * Dagger factory that takes an InstrumentApiService from its provider on each get call and wraps
 * it in a new InstrumentGateway.
 */
package app.instruments.api;

import dagger.internal.Provider;

import com.eldarix.instruments.api.network.InstrumentApiService;

public final class InstrumentApiServiceFactory implements dagger.internal.Factory {
	public final Provider serviceProvider;

	public InstrumentApiServiceFactory(Provider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public final java.lang.Object get() {
		// The cast throws ClassCastException if the provider yields any other type.
		InstrumentGateway instrumentGateway = new InstrumentGateway((InstrumentApiService) this.serviceProvider.get());
		return instrumentGateway;
	}
}
