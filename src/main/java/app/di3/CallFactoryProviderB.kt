/*
 * Hands each request to the OkHttpClient behind the Lazy, so the client is obtained only when a
 * call is made.
 */
package app.di3

import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class CallFactoryProviderB(
    val clientProvider: Lazy<*>
): Call.Factory  {
    override fun newCall(request: Request): Call {
        return (clientProvider.get() as OkHttpClient).newCall(
            request
        )
    }
}
