package app.mivevan;

import app.di.ProviderFactory;
import dagger.internal.Provider;

import com.eldarix.superapp.network.paymentforward.PaymentForwardApiService;

/**
 * Creates a new AlveVioRepository on every get(), taking the API service and storage from their
 * providers at that moment. Nothing is cached here.
 */
public final class AlveVioRepositoryFactory implements ProviderFactory {
    public final Provider<PaymentForwardApiService> serviceProvider;
    public final Provider<AlveVioStorage> alveVioProvider;

    public AlveVioRepositoryFactory(Provider<PaymentForwardApiService> serviceProvider, Provider<AlveVioStorage> alveVioProvider) {
        this.serviceProvider = serviceProvider;
        this.alveVioProvider = alveVioProvider;
    }

    @Override
    public final Object get() {
        return new AlveVioRepository(this.serviceProvider.get(), this.alveVioProvider.get());
    }
}
