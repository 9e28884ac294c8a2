/*
 * Supplies the checkout API service by handing the injected Retrofit instance to a helper. The
 * Retrofit instance is fetched from its provider at the moment get is called.
 */
package app.di.providers3;

import dagger.internal.Provider;

import com.eldarix.checkout.api.network.service.CheckoutPfApiService;

import retrofit2.Retrofit;

import app.injection.RetrofitServices;

public final class CheckoutPfApiServiceProvider implements dagger.internal.Provider {
    public final Provider<Retrofit> retrofitProvider;

    public CheckoutPfApiServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        // The two strings are passed unchanged to the helper alongside the Retrofit instance and
        // the service interface class.
        CheckoutPfApiService checkoutPfApiService = (CheckoutPfApiService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit", CheckoutPfApiService.class, "create(...)");

        // This throws if the helper yields null, so get never returns null.
        dagger.internal.Preconditions.checkNotNull(checkoutPfApiService);

        return checkoutPfApiService;
    }
}
