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
    @JvmField val client: xw.a_2<OkHttpClient>,
    @JvmField val networkResponseAdapterFactory: LoanCallbackFactory,
    @JvmField val rxJava2CallAdapterFactory: xw.a_2<retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory>,
    @JvmField val noAuthDecorator: xw.a_2<SingleTransformerFactory>,
    @JvmField val authDecorator: Ou.h_2,
    @JvmField val moshi: xw.a_2<com.squareup.moshi.Moshi>,
) : Ou.d_2<Retrofit> {

  override fun get(): Retrofit {
    val endpoint = apiEndpoint.get() as String
    // clientInstance is read inside the call factory, so the client is fetched on each request
    // rather than once when Retrofit is built.
    val clientInstance = Ou.c_2.a(client)
    val networkResponseAdapterFactoryInstance = networkResponseAdapterFactory.get() as CallAdapterFactory
    val rxJava2CallAdapterFactoryInstance = rxJava2CallAdapterFactory.get()
    val noAuthDecoratorInstance = noAuthDecorator.get()
    val authDecoratorInstance = authDecorator.get() as SingleTransformerFactory
    val moshiInstance = moshi.get()

    // Pairs the NoAuth annotation class with the no-auth decorator. The auth decorator is passed
    // separately to AnnotatedCallAdapterFactory below.
    val authCallAdapterFactory = LinkedHashMap<Class<*>, DecoratedCallAdapterFactory>().apply {
      put(NoAuth::class.java, DecoratedCallAdapterFactory(noAuthDecoratorInstance))
    }

    // Retrofit uses the first call adapter factory that accepts a return type, so the loan adapter
    // and the annotation-based adapter take precedence over the Rx adapter. ResultConverterFactory
    // likewise gets the first chance before the moshi converter.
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
