/*
 * Defers creation of the OkHttpClient until the first request: each newCall resolves the lazy
 * client and hands the request to it.
 */
package app.analytics.chrono2

import dagger.Lazy as LazyProvider
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpCallFactory(val clientProvider: LazyProvider<OkHttpClient>) : Call.Factory {
  override fun newCall(request: Request): Call {
    return clientProvider.get().newCall(request)
  }
}
