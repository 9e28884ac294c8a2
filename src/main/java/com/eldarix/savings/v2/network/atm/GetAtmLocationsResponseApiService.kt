package com.eldarix.savings.v2.network.atm

import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * ATM location endpoints service.
 */
@Suppress("LongParameterList")
@JvmSuppressWildcards
interface GetAtmLocationsResponseApiService {

  companion object {
    const val GET_NEAREST_ATM_LOCATIONS = "get_nearest_atm_locations"
  }

  /**
   * Fetches the nearest ATM locations via Amplify API.
   *
   * @param latitude The latitude that is at the center of the ATM locations fetched from the API.
   * @param longitude The longitude that is at the center of the ATM locations fetched from the API.
   * @param radius The maximum distance from a given point, at which we are willing to fetch
   *   nearest ATM locations fetched from the API.
   * @param maxResults The maximum number of ATM locations to receive.
   * @param userLatitude The latitude of the user's phone.
   * @param userLongitude The longitude of the user's phone.
   *
   * @return The http response object for fetching nearest ATM locations via Amplify.
   */
  @Headers("x-Method-Type: $GET_NEAREST_ATM_LOCATIONS")
  @GET("/amplify/v1/atm/locations")
  fun getNearestAtmLocations(
    @Query("latitude") latitude: Float,
    @Query("longitude") longitude: Float,
    @Query("radius") radius: Float,
    @Query("max_results") maxResults: Int?,
    @Query("user_latitude") userLatitude: Float?,
    @Query("user_longitude") userLongitude: Float?
  ): Single<ApiResult<AtmLocationsResponse, ErrorResponse>>
}
