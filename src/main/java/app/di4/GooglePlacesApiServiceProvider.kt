/*
 * Builds the Places API Retrofit service from the shared Retrofit. It copies that Retrofit with
 * `newBuilder` and replaces only the base URL, so the copy keeps the shared client, converters and
 * call adapters while the shared instance stays unchanged. Each `get()` builds a new Retrofit and
 * a new service.
 */
package app.di4

import com.eldarix.locationsearch.network.GooglePlacesApiService
import retrofit2.Retrofit

internal class GooglePlacesApiServiceProvider(
  retrofitProvider: javax.inject.Provider<Retrofit>,
) : dagger.internal.Factory<GooglePlacesApiService> {

  private val retrofitProvider = retrofitProvider

  override fun get(): GooglePlacesApiService {
    val retrofit: Retrofit = retrofitProvider.get()
    val mutableBuilder: Retrofit.Builder = retrofit.newBuilder()
    mutableBuilder.baseUrl("https://places.googleapis.com/")
    val mutableProvidedInstance: GooglePlacesApiService = mutableBuilder.build().create(
        GooglePlacesApiService::class.java)
    dagger.internal.Preconditions.checkNotNullFromProvides(mutableProvidedInstance)
    return mutableProvidedInstance
  }
}
