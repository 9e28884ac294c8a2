/*
 * Assembles the Retrofit TrackEventApi on each get(). It uses a lazily fetched OkHttp client, two
 * call adapter factories and a Moshi converter.
 */
package app.analytics.chrono2

import app.loans.factories.CallAdapterFactory
import app.loans.factories.LoanCallbackFactory
import retrofit2.converter.moshi.MoshiConverterFactory as JsonConverterFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.DoubleCheck
import javax.inject.Provider as ValueProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as RxJavaAdapterFactory
import tracking.TrackEventApi

class RetrofitServiceProvider(
  val clientProvider: ValueProvider<OkHttpClient>,
  val rxJavaAdapterFactoryProvider: ValueProvider<RxJavaAdapterFactory>,
  val networkAdapterProvider: LoanCallbackFactory,
  val moshiProvider: Provider<*>,
) : Provider<TrackEventApi> {
  override fun get(): TrackEventApi {
    // Wrapping the client provider in DoubleCheck.lazy means the OkHttpClient is fetched only when
    // OkHttpCallFactory makes its first call.
    val client = DoubleCheck.lazy(clientProvider)
    val rxJavaAdapterFactory = rxJavaAdapterFactoryProvider.get()
    val networkAdapterFactory = networkAdapterProvider.get() as CallAdapterFactory
    val moshi = moshiProvider.get() as Moshi
    // Retrofit tries call adapter factories in the order they were added. The network adapter
    // therefore gets the first chance at each return type, and RxJava3 comes after it.
    val api = Retrofit.Builder()
        .baseUrl("https://s3.amazonaws.com")
        .callFactory(OkHttpCallFactory(client))
        .addCallAdapterFactory(networkAdapterFactory)
        .addCallAdapterFactory(rxJavaAdapterFactory)
        .addConverterFactory(JsonConverterFactory.create(moshi))
        .build()
        .create(TrackEventApi::class.java)
    Preconditions.checkNotNull(api)
    return api
  }
}
