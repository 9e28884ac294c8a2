/*
 * Declares the contract for turning a successful guarantee-copies network response into the
 * guarantee copies state model.
 */
package com.eldarix.superapp.api.models

import app.network.result.ApiResult
import com.eldarix.superapp.network.copy.GuaranteeCopiesResponse

interface GuaranteeCopiesDataMapper {
  fun mapToStateModel(copiesResponse: ApiResult.SuccessResponse<GuaranteeCopiesResponse>): GuaranteeCopiesStateModel
}
