package app.sdk.init;

import analytics.CombinedAnalyticsTracker;

import app.injection.RetrofitServices;

import com.eldarix.loans.network.ManagePageService;

import retrofit2.Retrofit;

import inject.DependencyProvider;
import inject.Preconditions2;
import inject.Provider2;

public final class ServiceProvider implements Provider2 {
  public final int providerIndex;
  public final providers.Provider2 factory;

  public ServiceProvider(providers.Provider2 provider, int providerIndex) {
    this.providerIndex = providerIndex;
    this.factory = provider;
  }

  // The index selects which dependency this provider creates.
  @Override
  public final Object get() {
    switch (this.providerIndex) {
      case 0:
        // Index 0 needs factory to be a DependencyProvider holding a CombinedAnalyticsTracker, or
        // the casts fail.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) ((DependencyProvider) this.factory).get();
        return new TransactLauncherImpl(tracker);
      // Every index except 0, negatives included, builds the service, and factory must yield a
      // Retrofit.
      default:
        ManagePageService s = (ManagePageService) RetrofitServices.createService((Retrofit) this.factory.get(), "retrofit", ManagePageService.class, "create(...)");
        Preconditions2.checkNotNull(s);
        return s;
    }
  }
}
