/*
 * Narrows the OkHttp dispatcher while the auth token changes. Start saves maxRequests, cancels all
 * calls and allows one request. End restores the saved limit.
 */
package app.network.core

import okhttp3.OkHttpClient

class AuthSessionResetter(
    val okHttpClientProvider: dagger.Lazy<OkHttpClient>
) : AuthSessionListener {
    var savedAuthSessionId: Int? = null

    override fun startAuthTokenChange() {

        val dispatcher = okHttpClientProvider.get().dispatcher

        savedAuthSessionId = synchronized(dispatcher) { dispatcher.maxRequests }

        val runningDispatcher = okHttpClientProvider.get().dispatcher
        runningDispatcher.cancelAll()
        okHttpClientProvider.get().dispatcher.maxRequests = 1
    }

    override fun endAuthSessionChange() {
        // End must follow start; otherwise the !! throws NullPointerException.
        okHttpClientProvider.get().dispatcher.maxRequests = savedAuthSessionId!!
    }
}
