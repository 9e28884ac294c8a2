package app.sdk.init;

import analytics.CombinedAnalyticsTracker;

import app.injection.RetrofitServices;

import com.eldarix.loans.network.ManagePageService;

import retrofit2.Retrofit;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Provider {
  public final int providerIndex;
  public final Provider factory;

  public ServiceProvider(Provider provider, int providerIndex) {
    this.providerIndex = providerIndex;
    this.factory = provider;
  }

  // The index selects which dependency this provider creates.
  @Override
  public final Object get() {
    switch (this.providerIndex) {
      case 0:
        // Index 0 needs factory to be a Provider holding a CombinedAnalyticsTracker, or
        // the casts fail.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) ((Provider) this.factory).get();
        return new TransactLauncherImpl(tracker);
      // Every index except 0, negatives included, builds the service, and factory must yield a
      // Retrofit.
      default:
        ManagePageService s = (ManagePageService) RetrofitServices.createService((Retrofit) this.factory.get(), "retrofit", ManagePageService.class, "create(...)");
        Preconditions.checkNotNull(s);
        return s;
    }
  }
}
