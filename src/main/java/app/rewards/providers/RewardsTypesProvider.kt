package app.rewards.providers

import adapters.DiscriminatorJsonAdapterFactory
import com.eldarix.rewards.network.RewardsActivitySection
import com.eldarix.rewards.network.RewardsEarnSection
import com.eldarix.rewards.network.RewardsSection
import com.squareup.moshi.JsonAdapter
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The rewards hub's sections (promo and redeem, earn, and activity), each told apart by its
 * "module_type" field (the subtypes of its TYPES); a section of an unknown type reads as that
 * family's unknown section.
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
      DiscriminatorJsonAdapterFactory(
        RewardsEarnSection::class.java as Class<Any>,
        RewardsEarnSection.DATA_DISCRIMINATOR,
        RewardsEarnSection.TYPES,
        RewardsEarnSection.RewardsEarnUnknownSection::class.java as Class<Any>,
      ),
      DiscriminatorJsonAdapterFactory(
        RewardsActivitySection::class.java as Class<Any>,
        RewardsActivitySection.DATA_DISCRIMINATOR,
        RewardsActivitySection.TYPES,
        RewardsActivitySection.RewardsActivityUnknownSection::class.java as Class<Any>,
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
