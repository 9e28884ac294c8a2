/*
 * Builds a client from the external OkHttpClient with the sandbox-decider interceptor appended and
 * redirects disabled. newBuilder copies the settings, so the external client is left unchanged.
 */
package app.provider2

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import javax.inject.Provider

class OkHttpClientProvider(
    val externalOkHttpClientProvider: Provider<OkHttpClient>,
    val sandboxDeciderInterceptorProvider: Provider<Interceptor>
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val externalOkHttpClient = DoubleCheck.lazy(externalOkHttpClientProvider)
        val sandboxDeciderInterceptor = DoubleCheck.lazy(sandboxDeciderInterceptorProvider)
        val builder = externalOkHttpClient.get()
            .newBuilder()
        builder.addInterceptor(sandboxDeciderInterceptor.get())
        // With redirects off, 3xx responses reach the caller without being followed.
        builder.followRedirects(false)
        return builder.build()
    }
}
