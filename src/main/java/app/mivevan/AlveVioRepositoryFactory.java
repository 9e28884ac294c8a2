package app.mivevan;

import app.di.ProviderFactory;
import app.di2.Provider2;

import com.eldarix.superapp.network.paymentforward.PaymentForwardApiService;

/**
 * Creates a new AlveVioRepository on every get(), taking the API service and storage from their
 * providers at that moment. Nothing is cached here.
 */
public final class AlveVioRepositoryFactory implements ProviderFactory {
    public final Provider2<PaymentForwardApiService> serviceProvider;
    public final Provider2<AlveVioStorage> alveVioProvider;

    public AlveVioRepositoryFactory(Provider2<PaymentForwardApiService> serviceProvider, Provider2<AlveVioStorage> alveVioProvider) {
        this.serviceProvider = serviceProvider;
        this.alveVioProvider = alveVioProvider;
    }

    @Override
    public final Object get() {
        return new AlveVioRepository(this.serviceProvider.get(), this.alveVioProvider.get());
    }
}
