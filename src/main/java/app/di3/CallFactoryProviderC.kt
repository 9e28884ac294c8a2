/*
 * Delegates newCall to the Lazy's OkHttpClient; a value of any other type fails the cast with
 * ClassCastException.
 */
package app.di3

import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class CallFactoryProviderC(
    val clientProvider: Lazy<*>
): Call.Factory  {
    override fun newCall(request: Request): Call {
        return (clientProvider.get() as OkHttpClient).newCall(
            request
        )
    }
}
