package app.di.providers

import app.pelvofen.network.FreezeUserRepository
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import app.savings5.DependencyProvider
import inject.TypedProvider

class OnboardingGatewayProvider(
    private val onboardingApiService: TypedProvider<OnboardingApiService>,
) : DependencyProvider {
    /**
     * Returns a new FreezeUserRepository per call, over the service fetched at that moment.
     */
    override fun get(): Any {
        return FreezeUserRepository(onboardingApiService.get())
    }
}
