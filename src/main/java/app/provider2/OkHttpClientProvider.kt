package app.provider2

import Ou.c_2
import Ou.d_2
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import xw.a_2

class OkHttpClientProvider(
    val externalOkHttpClientProvider: a_2<OkHttpClient>,
    val sandboxDeciderInterceptorProvider: a_2<Interceptor>
) : d_2<OkHttpClient> {

    override fun get(): OkHttpClient {
        val externalOkHttpClient = c_2.a(externalOkHttpClientProvider)
        val sandboxDeciderInterceptor = c_2.a(sandboxDeciderInterceptorProvider)
        // A new builder is taken from the shared client, so the interceptor and setting below do
        // not alter that shared client.
        val builder = externalOkHttpClient.get()
            .newBuilder()
        builder.a(sandboxDeciderInterceptor.get())
        builder.h = false
        return builder.build()
    }
}
