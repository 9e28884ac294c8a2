package app.di2

import di.providers.CacheControlInterceptor

internal class InterceptorProvider(
        private val interceptorProvider: Ou.h_2<CacheControlInterceptor>,
) : Ou.d_2<CacheControlInterceptor> {

    override fun get(): CacheControlInterceptor {
        // The interceptor is returned as is, with no wrapping.
        val interceptor = interceptorProvider.get()
        Ou.g_2.c(interceptor)
        return interceptor
    }
}
