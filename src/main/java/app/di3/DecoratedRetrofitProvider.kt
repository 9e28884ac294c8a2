/*
 * Builds a Retrofit for the configured base URL in which one DecoratedCallAdapterFactory, built
 * from the injected SingleTransformerFactory, sits between the loan callback factory and the
 * RxJava3 fallback. Dependencies are read once per get(), so each call returns a new Retrofit. The
 * OkHttpClient is created lazily on the first request.
 */
package app.di3

import app.converter.ResultConverterFactory
import app.di2.ConstantsStringProvider
import app.loans.factories.CallAdapterFactory
import app.loans.factories.LoanCallbackFactory
import app.network.result.DecoratedCallAdapterFactory
import app.network.result.SingleTransformerFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class DecoratedRetrofitProvider(
    @JvmField val apiEndpoint: ConstantsStringProvider,
    @JvmField val networkResponseAdapterFactory: LoanCallbackFactory,
    @JvmField val client: javax.inject.Provider<OkHttpClient>,
    @JvmField val rxJava2CallAdapterFactory: javax.inject.Provider<retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory>,
    @JvmField val decorator: @JvmSuppressWildcards javax.inject.Provider<SingleTransformerFactory>,
    @JvmField val moshi: javax.inject.Provider<com.squareup.moshi.Moshi>,
) : dagger.internal.Factory<Retrofit> {

  override fun get(): Retrofit {

    // The provider's value is cast to String. Retrofit.Builder.baseUrl rejects a URL whose path
    // does not end in a slash.
    val endpoint = apiEndpoint.get() as String
    val clientInstance = dagger.internal.DoubleCheck.lazy(client)
    val networkResponseAdapterFactoryInstance = networkResponseAdapterFactory.get() as CallAdapterFactory
    val rxJava2CallAdapterFactoryInstance = rxJava2CallAdapterFactory.get()
    val decoratorInstance = decorator.get()
    val moshiInstance = moshi.get()

    return Retrofit.Builder()
        .baseUrl(endpoint)
        .callFactory { clientInstance.get().newCall(it) }
        .addCallAdapterFactory(networkResponseAdapterFactoryInstance)
        .addCallAdapterFactory(DecoratedCallAdapterFactory(decoratorInstance))
        .addCallAdapterFactory(rxJava2CallAdapterFactoryInstance)
        .addConverterFactory(ResultConverterFactory())
        .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshiInstance))
        .build()
  }
}
