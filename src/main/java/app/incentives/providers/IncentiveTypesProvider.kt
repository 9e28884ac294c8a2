/*
 * Supplies Moshi with two DiscriminatorJsonAdapterFactory instances. One handles
 * GardaRoRankedIncentivesResponse keyed on the "source" field, and the other handles
 * WeeklyObneVikResponse keyed on "state". Each is handed its class's TYPES and a final class,
 * GardaRoRankedIncentiveUnknown or IncentiveWeeklyObneVikEmptyResponse. get builds a new set on
 * each call, while Holder keeps one shared provider.
 */
package app.incentives.providers

import com.squareup.moshi.JsonAdapter
import dagger.internal.Provider
import dagger.internal.Preconditions
import adapters.DiscriminatorJsonAdapterFactory
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse

class IncentiveTypesProvider : Provider<@JvmSuppressWildcards Set<JsonAdapter.Factory>> {

  /**
   * Class is invariant, so each class literal is cast to Class<Any>, and erasure makes the cast
   * unchecked, hence the suppression.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): @JvmSuppressWildcards Set<JsonAdapter.Factory> {
    val types = GardaRoRankedIncentivesResponse.TYPES
    val rankedIncentivesFactory = DiscriminatorJsonAdapterFactory(
      GardaRoRankedIncentivesResponse::class.java as Class<Any>,
      "source",
      types,
      GardaRoRankedIncentivesResponse.GardaRoRankedIncentiveUnknown::class.java as Class<Any>,
    )
    val weeklyTypes = WeeklyObneVikResponse.TYPES
    val set = setOf<JsonAdapter.Factory>(
      rankedIncentivesFactory,
      DiscriminatorJsonAdapterFactory(
        WeeklyObneVikResponse::class.java as Class<Any>,
        "state",
        weeklyTypes,
        WeeklyObneVikResponse.IncentiveWeeklyObneVikEmptyResponse::class.java as Class<Any>,
      ),
    )
    Preconditions.checkNotNullFromProvides(set)
    return set
  }

  object Holder {

    val instance: IncentiveTypesProvider =
      IncentiveTypesProvider()
  }
}
