/*
 * Retrofit service that loads the purchase detection config from a caller-given URL as an RxJava
 * Single.
 */
package com.eldarix.browser.network

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface PurchaseDetectionConfigService {

  @GET
  fun getPurchaseDetectionConfig(
    @Url url: String,
  ): Single<PurchaseDetectionConfigResponse>
}
