/*
 * Assembles a new ThrottledDownloader on each get() from the endpoint string, a client provider
 * and RxJava's computation scheduler.
 */
package app.di3

import dagger.internal.Factory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.di2.ConstantsStringProvider
import app.network.core.ThrottledDownloader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient

internal class ComputationTrackerFactory(
    val apiEndpointProvider: ConstantsStringProvider,
    val clientProvider: Provider<OkHttpClient>
): Factory<Any> {
    override fun get(): Any {
        // The wrapper resolves clientProvider on its first get and returns that same client
        // afterwards.
        val client = DoubleCheck.provider(clientProvider)
        // The cast throws ClassCastException if the constants provider yields anything other than
        // a String.
        val apiEndpoint = apiEndpointProvider.get() as String
        // Work runs on RxJava's shared computation pool, and the client is passed memoized.
        val scheduler: Scheduler = Schedulers.computation()
        return ThrottledDownloader(apiEndpoint, client, scheduler)
    }
}
