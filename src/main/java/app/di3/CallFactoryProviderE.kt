/*
 * Forwards every request to the OkHttpClient from the Lazy, resolved only when the first call is
 * created.
 */
package app.di3

import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class CallFactoryProviderE(
    val clientProvider: Lazy<*>
): Call.Factory  {
    override fun newCall(request: Request): Call {
        return (clientProvider.get() as OkHttpClient).newCall(
            request
        )
    }
}
