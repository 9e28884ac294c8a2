/*
 * Converts a VCN API result into a stream of VcnState. Network and server errors become VcnFailed.
 * A successful body is classified by status, and authorized or captured cards hand off to a loan
 * lookup that LoanResultMapper converts.
 */
package app.di.factories

import app.network.result.ApiResult
import app.virtualcard.VcnState
import app.virtualcard.VcnState.VcnActive
import app.virtualcard.VcnState.VcnFailed
import card.CardUseType
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class VcnStatusMapper(private val loanService: VirtualCardRepository) : Function<ApiResult<VCN?, ErrorResponse>, Observable<VcnState>> {
  override fun apply(vcnResponse: ApiResult<VCN?, ErrorResponse>): Observable<VcnState> {
    return when (vcnResponse) {
      is ApiResult.NetworkError -> Observable.just<VcnState>(VcnFailed(vcnResponse.error))
      is ApiResult.ServerErrorResponse -> Observable.just<VcnState>(VcnFailed(Exception(vcnResponse.body?.message)))
      is ApiResult.SuccessResponse -> {
        val vcn: VCN? = vcnResponse.body
        when (vcn?.status) {
          // A missing body or status, or an expired or canceled card, still yields VcnActive, but
          // with no card attached.
          null, VCN.Status.EXPIRED, VCN.Status.CANCELED -> Observable.just<VcnState>(VcnActive(CardUseType.ONE_TIME_USE, null, null))
          VCN.Status.ACTIVE -> Observable.just<VcnState>(VcnActive(CardUseType.ONE_TIME_USE, vcn, null))
          VCN.Status.AUTHORIZED, VCN.Status.CAPTURED -> {
            // vcn cannot be null here, because a null vcn gives a null status and matched the
            // first branch.
            loanService.loansGateway.getLoan(vcn!!.loanId).flatMap(LoanResultMapper(vcn)).toObservable()
          }
        }
      }
    }
  }
}
