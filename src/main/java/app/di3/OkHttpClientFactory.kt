/*
 * Builds a new OkHttpClient on each get() from an injected cache, connection pool, event-listener
 * set and a map of interceptors keyed by NetworkFeatureFlag. Two fixed flag lists pick the
 * interceptors: the first list gives application interceptors, the second gives network
 * interceptors, each in list order. Flags that are absent from the map are skipped. Of the
 * listeners, only the first entry that is not NONE is used.
 */
package app.di3

import dagger.internal.Factory
import dagger.internal.MapFactory
import dagger.internal.Provider
import dagger.internal.SetFactory
import app.input2.LocaleProvider
import app.network2.NetworkFeatureFlag
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpClientFactory(
    val interceptorsProvider: MapFactory<*, *>,
    val listenersProvider: SetFactory<*>,
    val cacheProvider: Provider<Cache>,
    val connectionPoolProvider: Provider<ConnectionPool>,
    val localeResolverProvider: Provider<*>
): Factory<Any> {

    override fun get(): Any {

        // Get providable depdencies
        val interceptors = interceptorsProvider.get() as Map<NetworkFeatureFlag, Interceptor>
        val listeners = listenersProvider.get() as Set<*>
        val cache = cacheProvider.get()
        val connectionPool = connectionPoolProvider.get()
        val localeResolver = localeResolverProvider.get() as LocaleProvider
        localeResolver.getLocale()
        val builder = OkHttpClient.Builder()

        builder.cache(cache)
        // Five seconds to establish a connection and thirty between reads; write and call timeouts
        // keep OkHttp's defaults.
        builder.connectTimeout(5L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)

        // Override okhttp default connection pool with the provided version
        builder.connectionPool(connectionPool)

        // Apply the first entry that is not the default one
        for (listener in listeners) {
            // Every entry is cast to EventListener, so an element of another type throws
            // ClassCastException.
            val spec = listener as EventListener?
            if (spec == EventListener.NONE) {
                // Example: for entries [NONE, L1, L2], NONE is skipped here, L1 is set and the
                // loop breaks, so L2 is ignored.
                continue
            }
            // A null entry reaches the break without being set, which leaves the builder's default
            // listener and ignores later entries.
            if (spec != null) {
                builder.eventListener(spec)
            }
            break
        }

        // Add interceptors in order.
        val leadingFlags = listOf(
            NetworkFeatureFlag.STALE_CACHE_REQUEST_INTERCEPTOR,
            NetworkFeatureFlag.STUBBED_AUTH_HEADERS,
            NetworkFeatureFlag.OKHTTP_LOGGING_INTERCEPTOR,
            NetworkFeatureFlag.AFFIRM_STUBBED,
            NetworkFeatureFlag.AFFIRM_CHAMELEON,
            NetworkFeatureFlag.TOP_DOMAIN_NAME_INTERECEPTOR,
            NetworkFeatureFlag.HOSTNAME_INTERECEPTOR
        )
        // Only flags present in the map add anything; a map holding only AUTH_HEADERS and
        // OKHTTP_LOGGING_INTERCEPTOR yields one application interceptor here.
        val leadingInterceptors: MutableList<Interceptor> = ArrayList()
        for (flag in leadingFlags) {
            val interceptor: Interceptor? = interceptors[flag]
            interceptor?.let { leadingInterceptors.add(it) }
        }
        for (interceptor in leadingInterceptors) {
            // Application interceptors run once per call, in this order, before the cache, retries
            // and redirects.
            builder.addInterceptor(interceptor)
        }
        val trailingFlags = listOf(
            NetworkFeatureFlag.AUTH_HEADERS,
            NetworkFeatureFlag.SANDBOX_DECIDER,
            NetworkFeatureFlag.STUBBED_HEADER_REMOVER,
            NetworkFeatureFlag.METADATA_HEADER_INTERCEPTOR,
            NetworkFeatureFlag.STALE_CACHE_RESPONSE_INTERCEPTOR,
            NetworkFeatureFlag.FLIPPER_INTERCEPTOR
        )
        val trailingInterceptors: MutableList<Interceptor> = ArrayList()
        for (flag in trailingFlags) {
            val interceptor: Interceptor? = interceptors[flag]
            interceptor?.let { trailingInterceptors.add(it) }
        }
        for (interceptor in trailingInterceptors) {
            // Network interceptors run after the cache for each request that goes out, so a cache
            // hit skips them, and retries and redirects pass through them separately.
            builder.addNetworkInterceptor(interceptor)
        }
        return builder.build()
    }

}
