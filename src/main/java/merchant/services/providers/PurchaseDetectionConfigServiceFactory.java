/*
 * Dagger factory that builds a PurchaseDetectionConfigService from the Retrofit instance its typed
 * provider supplies.
 */
package merchant.services.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.injection.RetrofitServices;

import com.eldarix.browser.network.PurchaseDetectionConfigService;

import retrofit2.Retrofit;

public final class PurchaseDetectionConfigServiceFactory implements Factory {
    /**
     * Typed provider, so no cast is needed when Retrofit is fetched.
     */
    public final dagger.internal.Provider<Retrofit> retrofitProvider;

    public PurchaseDetectionConfigServiceFactory(dagger.internal.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Retrofit is resolved on every get() call rather than once at construction.
        Retrofit retrofit = this.retrofitProvider.get();
        // createService builds the service from that Retrofit; a result of another type fails the
        // cast.
        PurchaseDetectionConfigService create = (PurchaseDetectionConfigService) RetrofitServices.createService(retrofit, "retrofit", PurchaseDetectionConfigService.class, "create(...)");
        // Rejects a null service with NullPointerException, so callers always receive a non-null
        // value.
        Preconditions.checkNotNull(create);
        return create;
    }
}
