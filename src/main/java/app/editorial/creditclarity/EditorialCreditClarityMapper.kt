/*
 * Combines an already successful editorial details result with the outcome of a credit-clarity
 * request into one successful EditorialDetailsContent. A failed credit-clarity result does not
 * fail the whole: the content is still emitted, just without credit clarity.
 */
package app.editorial.creditclarity

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse
import com.eldarix.shopping.network.response.EditorialDetailsResponse
import editorial.credit.EditorialDetailsContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class EditorialCreditClarityMapper<T : Any, R : Any>(private val responseResult: ApiResult<EditorialDetailsResponse, ErrorResponse>) : Function<ApiResult<T, R>, Observable<ApiResult<EditorialDetailsContent, ErrorResponse>>> {
  override fun apply(ccResponse: ApiResult<T, R>): Observable<ApiResult<EditorialDetailsContent, ErrorResponse>> {
    // Both branches emit a SuccessResponse; only the creditClarityResponse field differs.
    return if (ccResponse is ApiResult.SuccessResponse<T>) {
      // responseResult must be a SuccessResponse with a non-null body, or the cast or the !!
      // throws; the success body of type T is cast to CreditClarityResponse?.
      val editorialDetailsContent = EditorialDetailsContent(
          editorialDetailsResponse = (responseResult as ApiResult.SuccessResponse<EditorialDetailsResponse>).body!!,
          creditClarityResponse = ccResponse.body as CreditClarityResponse?)
      Observable.just(ApiResult.SuccessResponse(editorialDetailsContent))
    } else {
      val editorialDetailsContent = EditorialDetailsContent(
          editorialDetailsResponse = (responseResult as ApiResult.SuccessResponse<EditorialDetailsResponse>).body!!,
          creditClarityResponse = null)
      Observable.just(ApiResult.SuccessResponse(editorialDetailsContent))
    }
  }

}
