package app.oblavia.flow;

import app.address.search.StreetAddressSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import api.AddressSearchApi;

/**
 * One provider class serves two bindings, chosen by providerId; delegate must match the branch the
 * id selects.
 */
public final class OblaViaDependencyProvider implements Provider {

    public final int providerId;
    public final Provider delegate;

    public OblaViaDependencyProvider(Provider delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // Id 0 needs an Factory delegate; the Application is read from its
                // field, not through get(). Any other delegate type throws ClassCastException.
                Object obj = ((Factory) this.delegate).instance;
                Application param1 = (Application) obj;
                return new NsfTransferPageStateMapper(param1);
            default:
                // Every id other than 0 lands here, not just 1; delegate.get() must return an
                // AddressSearchApi.
                AddressSearchApi result = (AddressSearchApi) this.delegate.get();
                return new StreetAddressSearchRepository(result);
        }
    }
}
