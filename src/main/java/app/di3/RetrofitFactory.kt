/*
 * Builds a Retrofit instance for the endpoint string and returns the ApiService implementation it
 * creates, a new one on each get().
 */
package app.di3

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.di2.ConstantsStringProvider
import app.json.JsonMapper
import app.loans.factories.CallAdapterFactory
import app.loans.factories.LoanCallbackFactory
import app.network.result.DecoratedCallAdapterFactory
import app.retrofit.converter.JsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.session2.ApiService
import network.decorator.TrackingDecorator
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitFactory(
    val apiEndpointProvider: ConstantsStringProvider,
    val networkAdapterProvider: LoanCallbackFactory,
    val clientProvider: Provider<OkHttpClient>,
    val rxJavaAdapterProvider: Provider<RxJava3CallAdapterFactory>,
    val moshiProvider: Provider<JsonMapper>,
    val trackRequestProvider: Provider<TrackingDecorator>
): Factory<Any> {
    override fun get(): Any {
        val apiEndpoint = apiEndpointProvider.get() as String
        // With DoubleCheck.lazy, the OkHttpClient is obtained only when CallFactoryProviderA
        // creates the first call, and the same client is reused afterwards.
        val client = DoubleCheck.lazy(clientProvider)
        val rxJava2CallAdapterFactory = rxJavaAdapterProvider.get()
        val moshi = moshiProvider.get()
        val trackRequest = trackRequestProvider.get()
        val networkResponseAdapterFactory = networkAdapterProvider.get() as CallAdapterFactory
        val builder = Retrofit.Builder()
        builder.baseUrl(apiEndpoint)
        builder.callFactory(CallFactoryProviderA(client))
        // Retrofit asks call adapter factories in the order they were added and takes the first
        // non-null result. networkResponseAdapterFactory therefore gets the first chance, then the
        // tracking decorator, then plain RxJava3.
        builder.addCallAdapterFactory(networkResponseAdapterFactory)
        builder.addCallAdapterFactory(DecoratedCallAdapterFactory(trackRequest))
        builder.addCallAdapterFactory(rxJava2CallAdapterFactory)
        val converterFactory = JsonConverterFactory.create(moshi)
        // Request and response bodies are converted through the injected JSON mapper.
        builder.addConverterFactory(converterFactory)
        val api = builder.build().create(ApiService::class.java)
        Preconditions.checkNotNull(api)
        return api
    }
}
