/*
 * Creates a new FreezeUserRepository around the OnboardingApiService obtained from the injected
 * provider each time get() is called.
 */
package app.di.providers

import app.pelvofen.network.FreezeUserRepository
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import dagger.internal.Provider

class OnboardingGatewayProvider(
    private val onboardingApiService: Provider<OnboardingApiService>,
) : Provider<Any> {
    override fun get(): Any {
        return FreezeUserRepository(onboardingApiService.get())
    }
}
