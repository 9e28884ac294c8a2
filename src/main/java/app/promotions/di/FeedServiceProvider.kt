package app.promotions.di

import app.torletra.StableIdProvider
import com.eldarix.feed.api.network.service.ShopApiService
import com.eldarix.promotions.network.PromotionsPlatformApiService
import retrofit2.Retrofit

internal class FeedServiceProvider(
    @JvmField val provider: xw.a_2<*>,
    @JvmField val factoryId: Int
) : Ou.d_2<Any> {
    override fun get(): Any {
        // factoryId 0 and 1 build Retrofit services; any other value returns the stable id.
        return when (factoryId) {
            0 -> {
                // For ids 0 and 1 the provider must yield a Retrofit, or the cast throws.
                val retrofit = provider.get() as Retrofit
                val service: PromotionsPlatformApiService =
                    retrofit.create(PromotionsPlatformApiService::class.java)
                Ou.g_2.c(service)
                service
            }
            1 -> {
                val retrofit = provider.get() as Retrofit
                val service: ShopApiService = retrofit.create(ShopApiService::class.java)
                Ou.g_2.c(service)
                service
            }
            else -> {
                // Here the provider itself is cast to Ou.h_2, which throws for any other provider
                // type.
                val stableIdManager = (provider as Ou.h_2<*>).get() as StableIdProvider
                val stableId = stableIdManager.stableId
                Ou.g_2.c(stableId)
                stableId
            }
        }
    }
}
