package app.di.providers

import app.card.onboarding.VirtualCardFetcher
import app.di.Factory
import app.di.ProviderRef
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService

class OnboardingRepositoryFactory(val apiServiceProvider: ProviderRef<OnboardingApiService>) :
    Factory<VirtualCardFetcher> {
  /**
   * CachedSourceFactory uses this as its source. Each get() returns a new fetcher.
   */
  override fun get(): VirtualCardFetcher =
      VirtualCardFetcher(onboardingApiService = apiServiceProvider.get())
}
