package app.oblavia.flow;

import app.address.search.StreetAddressSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import app.address.street.StreetLookupClient;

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
                // Id 0 needs an InstanceFactory delegate; the Application is its
                // value. Any other delegate type throws ClassCastException.
                Object obj = ((dagger.internal.InstanceFactory) this.delegate).get();
                Application param1 = (Application) obj;
                return new NsfTransferPageStateMapper(param1);
            default:
                // Every id other than 0 lands here, not just 1; delegate.get() must return a
                // StreetLookupClient.
                StreetLookupClient result = (StreetLookupClient) this.delegate.get();
                return new StreetAddressSearchRepository(result);
        }
    }
}
