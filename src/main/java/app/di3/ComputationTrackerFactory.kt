package app.di3

import dagger.internal.Factory
import app.di.core.LazyFactory
import dagger.internal.Provider
import app.di2.ConstantsStringProvider
import app.network.core.ThrottledDownloader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient

class ComputationTrackerFactory(
    val apiEndpointProvider: ConstantsStringProvider,
    val clientProvider: Provider<OkHttpClient>
): Factory<Any> {
    override fun get(): Any {
        val client = LazyFactory.create(clientProvider)
        val apiEndpoint = apiEndpointProvider.get() as String
        // Work runs on RxJava's shared computation pool, and the client is passed as the
        // LazyFactory wrapper.
        val scheduler: Scheduler = Schedulers.computation()
        return ThrottledDownloader(apiEndpoint, client, scheduler)
    }
}
