/*
 * The service method is called inside flatMap, so the request Single is created only when the
 * returned Single is subscribed to, and again on each subscription.
 */
package com.eldarix.storage.network

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

internal class StorageGateway(private val storageApiService: StorageApiService) {

  fun getDeviceId(): Single<ApiResult<Void, ErrorResponse>> =
    Single.just(1).flatMap { storageApiService.getDeviceId() }

}
