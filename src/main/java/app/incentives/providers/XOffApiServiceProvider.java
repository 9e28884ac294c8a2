package app.incentives.providers;

import com.eldarix.incentives.network.xoff.XOffApiService;

import inject.Preconditions2;
import inject.Provider2;

import provision.ValueProvider;

import retrofit2.Retrofit;

public final class XOffApiServiceProvider implements Provider2 {
    public final ValueProvider<Retrofit> retrofitProvider;

    public XOffApiServiceProvider(ValueProvider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        XOffApiService service = retrofitProvider.get().create(XOffApiService.class);
        Preconditions2.checkNotNull(service);
        return service;
    }
}
