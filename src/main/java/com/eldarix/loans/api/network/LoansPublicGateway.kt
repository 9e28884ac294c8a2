package com.eldarix.loans.api.network

import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Failures come back as an ErrorResponse inside the ApiResult value.
 */
interface LoansPublicGateway {
  /**
   * Get a specific [Loan] by its id.
   */
  fun getLoan(id: String): Single<ApiResult<Loan, ErrorResponse>>
}
