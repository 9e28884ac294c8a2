package com.eldarix.storage.network

import com.eldarix.network.response.ErrorResponse
import cy.f_2
import cy.k_2
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

internal interface StorageApiService {

  @f_2("api/v2/session/touch")
  @k_2("x-Method-Type: $GET_DEVICE_ID_HEADER")
  fun getDeviceId(): Single<ApiResult<Void, ErrorResponse>>

}
