/*
 * Builds an UnfreezeUserRepository on an OnboardingApiService fetched from its provider, creating
 * a new repository each time get() is called.
 */
package app.di.providers

import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import app.pelvofen.network.UnfreezeUserRepository

class OnboardingDataSourceFactory(
  val onboardingApiServiceProvider: Provider<OnboardingApiService>
) : Factory<UnfreezeUserRepository> {
  override fun get(): UnfreezeUserRepository =
      UnfreezeUserRepository(onboardingApiService = onboardingApiServiceProvider.get())

}
