/*
 * Builds a VirtualCardFetcher on an OnboardingApiService from its provider; CachedSourceFactory
 * uses this factory as the source of its ExpiringCache.
 */
package app.di.providers

import app.card.onboarding.VirtualCardFetcher
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService

class OnboardingRepositoryFactory(val apiServiceProvider: Provider<OnboardingApiService>) :
    Factory<VirtualCardFetcher> {
  override fun get(): VirtualCardFetcher =
      VirtualCardFetcher(onboardingApiService = apiServiceProvider.get())
}
