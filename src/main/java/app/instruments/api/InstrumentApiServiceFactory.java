package app.instruments.api;

import Ou.h_2;

import com.eldarix.instruments.api.network.InstrumentApiService;

public final class InstrumentApiServiceFactory implements Ou.d_2 {
	public final h_2 serviceProvider;

	public InstrumentApiServiceFactory(h_2 serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public final java.lang.Object get() {
		// The cast throws if the provider yields another type. Each get makes a new gateway.
		InstrumentGateway instrumentGateway = new InstrumentGateway((InstrumentApiService) this.serviceProvider.get());
		return instrumentGateway;
	}
}
