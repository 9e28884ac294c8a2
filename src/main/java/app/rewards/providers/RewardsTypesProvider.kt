package app.rewards.providers

import adapters.DiscriminatorJsonAdapterFactory
import com.eldarix.rewards.network.RewardsSection
import com.squareup.moshi.JsonAdapter
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The rewards promo sections, told apart by their "module_type" field (the subtypes of
 * [RewardsSection.TYPES]); a section of an unknown type reads as RewardsUnknownSection.
 */
class RewardsTypesProvider : Provider<@JvmSuppressWildcards Set<JsonAdapter.Factory>> {
  @Suppress("UNCHECKED_CAST")
  override fun get(): @JvmSuppressWildcards Set<JsonAdapter.Factory> {
    val set = setOf<JsonAdapter.Factory>(
      DiscriminatorJsonAdapterFactory(
        RewardsSection::class.java as Class<Any>,
        "module_type",
        RewardsSection.TYPES,
        RewardsSection.RewardsUnknownSection::class.java as Class<Any>,
      ),
    )
    Preconditions.checkNotNullFromProvides(set)
    return set
  }

  /**
   * Holds one shared instance, built once when the object is first used.
   */
  object Holder {
    val instance: RewardsTypesProvider = RewardsTypesProvider()
  }
}
