/*
 * Supplies one of three dependencies, chosen by factoryId: a PromotionsPlatformApiService or a
 * ShopApiService created from the Retrofit that provider yields, or the stableId read from a
 * StableIdProvider. What provider must yield depends on factoryId, so a mismatched pairing fails
 * with a ClassCastException on the first get().
 */
package app.promotions.di

import app.torletra.StableIdProvider
import com.eldarix.feed.api.network.service.ShopApiService
import com.eldarix.promotions.network.PromotionsPlatformApiService
import retrofit2.Retrofit

internal class FeedServiceProvider(
    @JvmField val provider: javax.inject.Provider<*>,
    @JvmField val factoryId: Int
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        // Any factoryId other than 0 or 1, negatives included, falls through to the stable-id
        // branch.
        return when (factoryId) {
            0 -> {
                val retrofit = provider.get() as Retrofit
                val service: PromotionsPlatformApiService =
                    retrofit.create(PromotionsPlatformApiService::class.java)
                // Throws if create returned null, so consumers never receive a null service.
                dagger.internal.Preconditions.checkNotNullFromProvides(service)
                service
            }
            1 -> {
                val retrofit = provider.get() as Retrofit
                val service: ShopApiService = retrofit.create(ShopApiService::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(service)
                service
            }
            else -> {
                // Here the provider itself is cast to dagger.internal.Provider, which throws for any other provider
                // type.
                val stableIdManager = (provider as dagger.internal.Provider<*>).get() as StableIdProvider
                val stableId = stableIdManager.stableId
                dagger.internal.Preconditions.checkNotNullFromProvides(stableId)
                stableId
            }
        }
    }
}
