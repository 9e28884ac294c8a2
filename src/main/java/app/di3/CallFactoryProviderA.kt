/*
 * Routes every Retrofit call to the OkHttpClient held in the Lazy, which is first resolved on the
 * first newCall.
 */
package app.di3

import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class CallFactoryProviderA(
    val clientProvider: Lazy<*>
): Call.Factory  {
    override fun newCall(request: Request): Call {
        return (clientProvider.get() as OkHttpClient).newCall(
            request
        )
    }
}
