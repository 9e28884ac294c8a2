/*
 * Builds a new OkHttpClient on each get() from the injected cache, the connection pool, the first
 * listener that is not NONE, and interceptors chosen by flag, with OkHttp's default timeouts. The
 * values that valuesForKeys returns for three flags become application interceptors, and those for
 * four other flags become network interceptors.
 */
package app.di3

import dagger.internal.Factory
import dagger.internal.MapFactory
import dagger.internal.Provider
import dagger.internal.SetFactory
import app.input2.LocaleProvider
import app.network.status.valuesForKeys
import app.network2.NetworkFeatureFlag
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpClientFactoryAlt(
    val interceptorsProvider: MapFactory<*, *>,
    val listenersProvider: SetFactory<*>,
    val cacheProvider: Provider<Cache>,
    val connectionPoolProvider: Provider<ConnectionPool>,
    val localeProvider: Provider<*>
): Factory<Any> {

    override fun get(): Any {

        // Get providable depdencies
        val interceptors = interceptorsProvider.get() as Map<NetworkFeatureFlag, Interceptor>
        val listeners = listenersProvider.get() as Set<*>
        val cache = cacheProvider.get()
        val connectionPool = connectionPoolProvider.get()
        (localeProvider.get() as LocaleProvider).getLocale()
        val builder = OkHttpClient.Builder()

        builder.cache(cache)

        builder.connectionPool(connectionPool)

        // Apply the first entry that is not the default one
        for (listener in listeners) {
            val spec = listener as EventListener?
            if (spec == EventListener.NONE) {
                // Example: for entries [NONE, L1], NONE is skipped and L1 becomes the listener.
                continue
            }
            if (spec != null) {
                // A null entry is not set, but it still ends the loop at the break.
                builder.eventListener(spec)
            }
            break
        }

        val leadingInterceptors = interceptors.valuesForKeys(
                NetworkFeatureFlag.STALE_CACHE_REQUEST_INTERCEPTOR,
                NetworkFeatureFlag.TOP_DOMAIN_NAME_INTERECEPTOR,
                NetworkFeatureFlag.EXTERNAL_STUBBED
        )

        for (interceptor in leadingInterceptors) {
            // Added as application interceptors, so they run once per call and ahead of the cache.
            builder.addInterceptor(interceptor)
        }

        val trailingInterceptors = interceptors.valuesForKeys(
                NetworkFeatureFlag.STUBBED_HEADER_REMOVER,
                NetworkFeatureFlag.STALE_CACHE_RESPONSE_INTERCEPTOR,
                NetworkFeatureFlag.OKHTTP_LOGGING_INTERCEPTOR,
                NetworkFeatureFlag.FLIPPER_INTERCEPTOR
        )

        for (interceptor in trailingInterceptors) {
            // As network interceptors, these, logging included, run only for requests that reach
            // the network, and they see each retry and redirect.
            builder.addNetworkInterceptor(interceptor)
        }

        return builder.build()
    }

}
