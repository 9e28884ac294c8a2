/*
 * Creates the TelnoLixService proxy against a fixed storage host with no base path. Call adapters
 * are tried in order: the loan callback factory, one decorated factory, then RxJava3. Bodies are
 * converted by Moshi alone, without ResultConverterFactory. Each get() builds a fresh Retrofit and
 * proxy, and the lazily wrapped OkHttpClient is created on the first request.
 */
package app.di3

import app.loans.factories.CallAdapterFactory
import app.loans.factories.LoanCallbackFactory
import app.network.result.DecoratedCallAdapterFactory
import app.network.result.SingleTransformerFactory
import app.telnolix.cache.TelnoLixService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class S3ServiceProvider(
    @JvmField val client: javax.inject.Provider<OkHttpClient>,
    @JvmField val moshi: javax.inject.Provider<com.squareup.moshi.Moshi>,
    @JvmField val networkResponseAdapterFactory: LoanCallbackFactory,
    @JvmField val rxJava2AdapterFactory: javax.inject.Provider<retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory>,
    @JvmField val decorator: @JvmSuppressWildcards javax.inject.Provider<SingleTransformerFactory>,
) : dagger.internal.Factory<TelnoLixService> {

  override fun get(): TelnoLixService {
    val clientInstance = dagger.internal.DoubleCheck.lazy(client)
    val moshiInstance: com.squareup.moshi.Moshi = moshi.get()
    val networkResponseAdapterFactoryInstance = networkResponseAdapterFactory.get() as CallAdapterFactory
    val rxJava2CallAdapterFactoryInstance = rxJava2AdapterFactory.get()
    val decoratorInstance = decorator.get()

    return Retrofit.Builder()
        .baseUrl("https://s3.amazonaws.com")
        .callFactory { clientInstance.get().newCall(it) }
        .addCallAdapterFactory(networkResponseAdapterFactoryInstance)
        .addCallAdapterFactory(DecoratedCallAdapterFactory(decoratorInstance))
        .addCallAdapterFactory(rxJava2CallAdapterFactoryInstance)
        .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshiInstance))
        .build()
        .create(TelnoLixService::class.java)
        .let { dagger.internal.Preconditions.checkNotNullFromProvides(it); it }
  }
}
