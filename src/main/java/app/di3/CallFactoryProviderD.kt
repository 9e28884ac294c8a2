/*
 * Opens each call on the lazily resolved OkHttpClient, so building this factory does not build the
 * client.
 */
package app.di3

import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class CallFactoryProviderD(
    val clientProvider: Lazy<*>
): Call.Factory  {
    override fun newCall(request: Request): Call {
        return (clientProvider.get() as OkHttpClient).newCall(
            request
        )
    }
}
