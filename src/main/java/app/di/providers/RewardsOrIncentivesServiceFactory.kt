package app.di.providers

import app.card.onboarding.RewardsChecklistRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.injection.RetrofitServices
import com.eldarix.pelvofen.api.network.rewards.RewardsV2ApiService
import com.eldarix.incentives.network.service.IncentivesInternalApiService
import retrofit2.Retrofit

/**
 * Index 0 casts to a Provider of RewardsV2ApiService and any other index to a Provider of
 * Retrofit, so caseIndex must match the provider passed.
 */
@Suppress("UNCHECKED_CAST")
class RewardsOrIncentivesServiceFactory(val provider: Provider<*>, val caseIndex: Int) : Factory<Any> {
        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            // Only the Retrofit branch runs the non-null check.
            0 -> RewardsChecklistRepository(
                rewardsApiService = (provider as Provider<RewardsV2ApiService>).get()
            )
            else -> (
                RetrofitServices.create(
                    (provider as Provider<Retrofit>).get(),
                    "retrofit",
                    IncentivesInternalApiService::class.java,
                    "create(...)"
                ) as IncentivesInternalApiService
            ).also { Preconditions.checkNotNull(it) }
        }

    }
