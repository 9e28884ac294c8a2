/*
 * Retrofit interface for the Places endpoints: autocomplete suggestions and text search. The API
 * key is passed per call in the X-Goog-Api-Key header. The two getGooglePlaces overloads post to
 * the same path with the same field mask. Kotlin picks between them by the type of request body
 * passed, either location bias or location restriction.
 */
package com.eldarix.locationsearch.network

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface GooglePlacesApiService {

  @POST("v1/places:autocomplete")
  fun getGoogleLocationSuggestions(
    @Body request: AutoCompleteRequestBody,
    @Header("X-Goog-Api-Key") googlePlacesApiKey: String
  ): Single<ApiResult<SuggestionResponse, ErrorResponse>>

  /**
   * The field mask limits the response to the listed place fields. A field read from
   * PlacesResponse must be added here, and in the overload below, to be returned.
   */
  @Headers("X-Goog-FieldMask: places.id,places.formattedAddress,places.location,places.currentOpeningHours,places.websiteUri,places.displayName,places.postalAddress")
  @POST("v1/places:searchText")
  fun getGooglePlaces(
    @Body request: PlacesRequestBodyUsingLocationBias,
    @Header("X-Goog-Api-Key") googlePlacesApiKey: String
  ): Single<ApiResult<PlacesResponse, ErrorResponse>>

  @Headers("X-Goog-FieldMask: places.id,places.formattedAddress,places.location,places.currentOpeningHours,places.websiteUri,places.displayName,places.postalAddress")
  @POST("v1/places:searchText")
  fun getGooglePlaces(
    @Body request: PlacesRequestBodyUsingLocationRestriction,
    @Header("X-Goog-Api-Key") googlePlacesApiKey: String
  ): Single<ApiResult<PlacesResponse, ErrorResponse>>
}
