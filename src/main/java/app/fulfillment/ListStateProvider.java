/*
 * Builds a FulfillmentMerchants value on each get() call by reading four injected providers: an
 * Integer count, a List of items, a List of headers and an ExperimentationHolder. Each provider is
 * read once per call, in that order. If a provider returns a different type, the matching cast
 * throws ClassCastException.
 */
package app.fulfillment;


import dagger.internal.Provider;
import app.savings.di.ProviderFactory;

import experimentation.ExperimentationHolder;
import experimentation.ExperimentsProvider;

import java.util.List;

public final class ListStateProvider implements Provider {
	public final Provider countProvider;
	public final ExperimentsProvider configProvider;
	public final Provider itemsProvider;
	public final ProviderFactory headersProvider;

	public ListStateProvider(
		Provider homeFeedUseCaseProvider,
		Provider merchantIdsProvider,
		ProviderFactory providerFactory,
		ExperimentsProvider experimentsProvider
	) {
		// The constructor parameters map to fields by position, not by name: the first provider
		// supplies the count, and the second supplies the items list.
		this.countProvider = homeFeedUseCaseProvider;
		this.itemsProvider = merchantIdsProvider;
		this.headersProvider = providerFactory;
		this.configProvider = experimentsProvider;
	}

	@Override
	public final Object get() {
		// Unboxing here throws NullPointerException if the count provider returns null.
		int count = ((Integer) this.countProvider.get()).intValue();

		List materializeItems = (List) this.itemsProvider.get();
		List materializeHeaders = (List) this.headersProvider.get();
		ExperimentationHolder config = (ExperimentationHolder) this.configProvider.get();

		return new FulfillmentMerchants(count, materializeItems, materializeHeaders, config);
	}
}
