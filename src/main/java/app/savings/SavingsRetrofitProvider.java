/*
 * Serves two unrelated objects, chosen by kind. Kind 0 returns a SavingsDeeplinkHandler built from
 * a new TabsPathFactory and an InstrumentLoader. Any other kind returns an ExperimentImpressionApi
 * service created from the provider's Retrofit.
 */
package app.savings;

import app.experimentation.ExperimentImpressionApi;
import app.injection.RetrofitServices;
import app.telretix.TabsPathFactory;
import app.savings.deeplink.SavingsTelreTixProvider;

import payment.instruments.InstrumentLoader;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * kind decides what retrofitProvider must be: a SavingsTelreTixProvider for 0, and otherwise a
 * provider of Retrofit.
 */
public final class SavingsRetrofitProvider implements Provider {
    public final int kind;
    public final Provider retrofitProvider;

    public SavingsRetrofitProvider(Provider retrofitProvider, int kind) {
        this.kind = kind;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                TabsPathFactory tabsPathFactory = new TabsPathFactory();
                // The casts need retrofitProvider to be a SavingsTelreTixProvider whose value is
                // an InstrumentLoader; otherwise this throws ClassCastException.
                InstrumentLoader instrumentLoader = (InstrumentLoader) ((SavingsTelreTixProvider) retrofitProvider).get();
                return new SavingsDeeplinkHandler(tabsPathFactory, instrumentLoader);
            default:
                // Any kind other than 0, negatives included, takes this path and needs the
                // provider to yield a Retrofit.
                ExperimentImpressionApi service = (ExperimentImpressionApi) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit", ExperimentImpressionApi.class, "create(...)");
                // Throws NullPointerException if createService returned null, so this path never
                // returns null.
                Preconditions.checkNotNull(service);
                return service;
        }
    }
}
