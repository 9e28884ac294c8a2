package app.di4

import com.eldarix.locationsearch.network.GooglePlacesApiService
import retrofit2.Retrofit

internal class GooglePlacesApiServiceProvider(
  retrofitProvider: xw.a_2<Retrofit>,
) : Ou.d_2<GooglePlacesApiService> {

  private val retrofitProvider = retrofitProvider

  override fun get(): GooglePlacesApiService {
    val retrofit: Retrofit = retrofitProvider.get()
    // newBuilder copies the shared configuration, so only this service gets the new base URL.
    // Retrofit rejects a base URL without the trailing slash.
    val mutableBuilder: Retrofit.Builder = retrofit.newBuilder()
    mutableBuilder.baseUrl("https://places.googleapis.com/")
    val mutableProvidedInstance: GooglePlacesApiService = mutableBuilder.build().create(
        GooglePlacesApiService::class.java)
    Ou.g_2.c(mutableProvidedInstance)
    return mutableProvidedInstance
  }
}
