/*
 * Fetches loan data from the loans v2 API and turns each response into a page model. Both methods
 * map an ApiFailure to a failure model that carries the raw response and hand a successful body to
 * UnloadPreviewFactory. fetchDetails loads the unload-eligible amount and fetchSummary loads the
 * BNPL details; errors raised by the Single itself pass through without mapping.
 */
package app.repository

import app.loan.mapper.UnloadPreviewFactory
import app.network.result.ApiResult.ApiFailure
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2
import app.shop.content.BottomSheetData
import app.shop.content.BottomSheetData.LoadFailed
import app.shop.content.LoadResult
import app.shop.content.LoadResult.LoadFailure
import com.eldarix.pelvofen.network.loansv2.LoansV2ApiService
import io.reactivex.rxjava3.core.Single

class LoanRepository(
  private val loansV2ApiService: LoansV2ApiService,
  private val vcnUnloadDataMapper: UnloadPreviewFactory
) : PageRepository {
  override fun fetchDetails(loanId: String): Single<LoadResult> {
    return loansV2ApiService.unloadEligibleAmount(loanId)
      .map { response ->
        when (response) {
          is ApiFailure -> LoadFailure(errorResponse = response)
          is SuccessResponse2 ->
            vcnUnloadDataMapper.createUnloadPreview(response.body)
        }
      }
  }

  override fun fetchSummary(loanId: String): Single<BottomSheetData> {
    return loansV2ApiService.getBnplDetails(loanId)
      .map { response ->
        when (response) {
          is ApiFailure -> LoadFailed(errorResponse = response)
          is SuccessResponse2 -> vcnUnloadDataMapper.createBnplPreview(response.body)
        }
      }
  }
}
