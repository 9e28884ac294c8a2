/*
 * Wraps a guarantee decision result, success or error alike, in a GuaranteeResponseState so it can
 * serve as an RxJava map function.
 */
package com.eldarix.virtualcard.implementation

import app.network.result.ApiResult
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function
import app.vcn.page.GooglePayPresenter.WalletResponseState
import app.vcn.page.GooglePayPresenter.WalletResponseState.GuaranteeResponseState

object CardResponseMapper : Function<ApiResult<GuaranteeDecisionResponse, ErrorResponse>, WalletResponseState> {
    override fun apply(it: ApiResult<GuaranteeDecisionResponse, ErrorResponse>): WalletResponseState {
        // No case of the result is inspected here; the subscriber branches on it.
        return GuaranteeResponseState(it)
    }
}
