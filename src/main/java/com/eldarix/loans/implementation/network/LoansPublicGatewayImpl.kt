/*
 * Implements the public loans gateway by forwarding single-loan lookups by id directly to the
 * loans service, with errors carried inside the ApiResult.
 */
package com.eldarix.loans.implementation.network

import app.network.result.ApiResult
import com.eldarix.loans.api.network.LoansPublicGateway
import com.eldarix.loans.network.LoansService
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class LoansPublicGatewayImpl(
  private val loansService: LoansService
) : LoansPublicGateway {

  override fun getLoan(id: String): Single<ApiResult<Loan, ErrorResponse>> = this.loansService.getLoan(id)
}
