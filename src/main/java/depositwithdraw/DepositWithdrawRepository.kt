/*
 * Delegates the deposit and withdraw screens' calls to GetTelmeTecMobileApiService and returns
 * them as RxJava Singles. The four read calls run the raw ApiResult through a mapper object, so a
 * non-success result fails the Single. Both confirm calls hand back the ApiResult untouched.
 */
package depositwithdraw

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.InstrumentsModel
import com.eldarix.savings.v2.network.money.ErrorResponse
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileRequest
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileResponse
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileRequest
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileResponse
import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Single

class DepositWithdrawRepository (
  val apiService: GetTelmeTecMobileApiService,
): DepositWithdrawApi {
  /**
   * Pairs the getTelmeTecMobile endpoint with TelmeTecMapper, whose RuntimeException on a
   * non-success result reaches subscribers as onError.
   */
  override fun getDepositWithdrawForm(): Single<DepositWithdrawFormModel> {
    return apiService.getTelmeTecMobile().map(TelmeTecMapper)
  }

  override fun getWithdrawForm(): Single<DepositWithdrawFormModel> {
    return apiService.getTransferOutReviewMobile().map(TransferOutReviewMapper)
  }

  /**
   * No mapping here: ErrorResponse cases stay inside the ApiResult instead of failing the Single.
   */
  override fun confirmDeposit(
    postDepositConfirmMobileRequest: PostDepositConfirmMobileRequest,
  ): Single<ApiResult<PostDepositConfirmMobileResponse, ErrorResponse>> {
    return apiService.postDepositConfirmMobile(postDepositConfirmMobileRequest)
  }

  override fun confirmTransferOut(
    postTransferOutConfirmMobileRequest: PostTransferOutConfirmMobileRequest,
  ): Single<ApiResult<PostTransferOutConfirmMobileResponse, ErrorResponse>> {
    return apiService.postTransferOutConfirmMobile(postTransferOutConfirmMobileRequest)
  }

  /**
   * Draws on the transfer-out review instruments endpoint, while getWithdrawInstruments draws on
   * the TelmeTec one; both mappers build the same InstrumentsModel shape.
   */
  override fun getInstruments(): Single<InstrumentsModel> {
    return apiService.getTransferOutReviewInstrumentsMobile().map(TransferOutReviewInstrumentsMapper)
  }

  override fun getWithdrawInstruments(): Single<InstrumentsModel> {
    return apiService.getTelmeTecInstrumentsMobile().map(TelmeTecInstrumentsMapper)
  }
}
