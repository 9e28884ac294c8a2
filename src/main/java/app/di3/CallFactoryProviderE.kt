package app.di3

import app.di.lazy.LazyValue
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class CallFactoryProviderE(
    val clientProvider: LazyValue
): Call.Factory  {
    /**
     * Each request fetches the client from the lazy value, then delegates the call.
     */
    override fun newCall(request: Request): Call {
        return (clientProvider.get() as OkHttpClient).newCall(
            request
        )
    }
}
