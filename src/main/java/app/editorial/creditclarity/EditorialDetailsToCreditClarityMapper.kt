/*
 * Decides how an editorial details result continues: a success triggers a credit-clarity lookup by
 * the URL in its body and then a merge through EditorialCreditClarityMapper, while server and
 * network errors are emitted unchanged as a single item.
 */
package app.editorial.creditclarity

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.EditorialDetailsResponse
import editorial.credit.EditorialDetailsContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class EditorialDetailsToCreditClarityMapper(private val repository: EditorialDetailsCacheSource) : Function<ApiResult<EditorialDetailsResponse, ErrorResponse>, Observable<ApiResult<EditorialDetailsContent, ErrorResponse>>> {
  override fun apply(
      editorialDetailsResponse: ApiResult<EditorialDetailsResponse, ErrorResponse>
  ): Observable<ApiResult<EditorialDetailsContent, ErrorResponse>> {
    return when (editorialDetailsResponse) {
      is ApiResult.SuccessResponse -> {
        // The body must be non-null; whether the lookup succeeds or not, the mapper turns its
        // outcome into a successful content.
        repository.creditClarityCollection.getRx(
            parameter = editorialDetailsResponse.body!!.creditClarityUrl
        ).flatMap(EditorialCreditClarityMapper(editorialDetailsResponse as ApiResult<EditorialDetailsResponse, ErrorResponse>))
      }
      is ApiResult.ServerErrorResponse -> {
        Observable.just(editorialDetailsResponse)
      }
      is ApiResult.NetworkError -> {
        Observable.just(editorialDetailsResponse)
      }
    }
  }
}
