/*
 * Wraps ShortlinkApiService and passes the short link id straight to it, returning the same Single
 * without mapping, retrying or scheduling it.
 */
package com.eldarix.deeplink.handler.network

import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.response.ShortlinkResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

class ShortlinkGateway(
  private val shortlinkApiService: ShortlinkApiService
) {

  fun getShortLinkDetails(shortlinkId: String): Single<ApiResult<ShortlinkResponse, ErrorResponse>> {
    return shortlinkApiService.shortLinkDetails(shortlinkId)
  }
}
