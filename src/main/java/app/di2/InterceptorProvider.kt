/*
 * Passes the cache-control interceptor through from its provider and adds only a non-null check,
 * so a null fails here.
 */
package app.di2

import di.providers.CacheControlInterceptor

internal class InterceptorProvider(
        private val interceptorProvider: dagger.internal.Provider<CacheControlInterceptor>,
) : dagger.internal.Factory<CacheControlInterceptor> {

    override fun get(): CacheControlInterceptor {
        val interceptor = interceptorProvider.get()
        dagger.internal.Preconditions.checkNotNullFromProvides(interceptor)
        return interceptor
    }
}
