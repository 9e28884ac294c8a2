/*
 * Builds the Retrofit instance for the configured base URL, reading each dependency from its
 * provider once per get() call. Requests go through an OkHttpClient that is created lazily.
 * Retrofit tries call adapters in the order they are added: the loan callback factory, then the
 * annotation-keyed decorating factory, then the RxJava3 factory. Response bodies are offered to
 * ResultConverterFactory before Moshi.
 */
package app.di3

import app.converter.ResultConverterFactory
import app.di2.ConstantsStringProvider
import app.loans.factories.CallAdapterFactory
import app.loans.factories.LoanCallbackFactory
import app.network.core.AnnotatedCallAdapterFactory
import app.network.result.DecoratedCallAdapterFactory
import app.network.result.SingleTransformerFactory
import com.eldarix.auth.network.api.NoAuth
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class AuthRetrofitProvider(
    @JvmField val apiEndpoint: ConstantsStringProvider,
    @JvmField val client: javax.inject.Provider<OkHttpClient>,
    @JvmField val networkResponseAdapterFactory: LoanCallbackFactory,
    @JvmField val rxJava2CallAdapterFactory: javax.inject.Provider<retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory>,
    @JvmField val noAuthDecorator: javax.inject.Provider<SingleTransformerFactory>,
    @JvmField val authDecorator: dagger.internal.Provider,
    @JvmField val moshi: javax.inject.Provider<com.squareup.moshi.Moshi>,
) : dagger.internal.Factory<Retrofit> {

  override fun get(): Retrofit {
    val endpoint = apiEndpoint.get() as String
    // DoubleCheck.lazy delays creating the OkHttpClient until the call factory below runs its
    // first request. After that, every later call from this Retrofit reuses the same client.
    val clientInstance = dagger.internal.DoubleCheck.lazy(client)
    val networkResponseAdapterFactoryInstance = networkResponseAdapterFactory.get() as CallAdapterFactory
    val rxJava2CallAdapterFactoryInstance = rxJava2CallAdapterFactory.get()
    val noAuthDecoratorInstance = noAuthDecorator.get()
    // The raw dagger Provider's value is cast here, so a value of any other type throws
    // ClassCastException when get() runs.
    val authDecoratorInstance = authDecorator.get() as SingleTransformerFactory
    val moshiInstance = moshi.get()

    // The map links the NoAuth annotation class to a factory decorated with the no-auth
    // transformer. AnnotatedCallAdapterFactory receives this map together with a default factory
    // decorated with the auth transformer.
    val authCallAdapterFactory = LinkedHashMap<Class<*>, DecoratedCallAdapterFactory>().apply {
      put(NoAuth::class.java, DecoratedCallAdapterFactory(noAuthDecoratorInstance))
    }

    return Retrofit.Builder()
        .baseUrl(endpoint)
        .callFactory { clientInstance.get().newCall(it) }
        .addCallAdapterFactory(networkResponseAdapterFactoryInstance)
        .addCallAdapterFactory(
            AnnotatedCallAdapterFactory(authCallAdapterFactory, DecoratedCallAdapterFactory(authDecoratorInstance))
        )
        .addCallAdapterFactory(rxJava2CallAdapterFactoryInstance)
        .addConverterFactory(ResultConverterFactory())
        .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshiInstance))
        .build()
  }
}
