/*
 * Converts a virtual card API result into a stream of VcnState, choosing the case by card type.
 * Errors become VcnFailed. One-time-use cards are classified by their single-use card's status,
 * and authorized or captured ones fetch the loan and become VcnAuthed or VcnFailed. Debit-plus
 * cards report VcnActive with the card info.
 */
package app.di.factories

import app.network.result.ApiResult
import app.virtualcard.VcnState
import app.virtualcard.VcnState.VcnActive
import app.virtualcard.VcnState.VcnAuthed
import app.virtualcard.VcnState.VcnFailed
import app.virtualcard.VirtualCard
import card.CardUseType
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class VirtualCardStateMapper(private val loanService: VirtualCardRepository) : Function<ApiResult<VirtualCard?, ErrorResponse>, Observable<VcnState>> {
  override fun apply(virtualCardResponse: ApiResult<VirtualCard?, ErrorResponse>): Observable<VcnState> {
    return when (virtualCardResponse) {
      is ApiResult.NetworkError -> Observable.just<VcnState>(VcnFailed(virtualCardResponse.error))
      is ApiResult.ServerErrorResponse -> Observable.just<VcnState>(VcnFailed(Exception(virtualCardResponse.body?.message)))
      is ApiResult.SuccessResponse -> {
        val virtualCard = virtualCardResponse.body
        // A null body or any other card type falls to the else branch and becomes VcnActive with
        // UNKNOWN type and no card.
        when (virtualCard?.cardType) {
          CardUseType.ONE_TIME_USE -> {
            val vcn = virtualCard?.singleUseCard
              when (vcn?.status) {
                null, VCN.Status.EXPIRED, VCN.Status.CANCELED -> Observable.just<VcnState>(VcnActive(CardUseType.ONE_TIME_USE, null, null))
                VCN.Status.ACTIVE -> Observable.just<VcnState>(VcnActive(CardUseType.ONE_TIME_USE, vcn, null))
                // vcn cannot be null here, because a null vcn gives a null status and matched the
                // previous branch.
                VCN.Status.AUTHORIZED, VCN.Status.CAPTURED -> loanService.loansGateway.getLoan(vcn!!.loanId)
                  .flatMap {
                    // Loan lookup errors become VcnFailed here, and only a successful response
                    // carries its loan body into VcnAuthed.
                    when (it) {
                      is ApiResult.NetworkError -> Single.just<VcnState>(VcnFailed(it.error))
                      is ApiResult.ServerErrorResponse -> Single.just<VcnState>(VcnFailed(RuntimeException(it.body?.message)))
                      is ApiResult.SuccessResponse -> Single.just<VcnState>(VcnAuthed(CardUseType.ONE_TIME_USE, vcn, it.body))
                    }
                  }.toObservable()
              }
            }
          CardUseType.DEBIT_PLUS -> {
            val vcn = virtualCard?.singleUseCard
            // Any status other than ACTIVE, for example EXPIRED, drops the single-use card, so
            // VcnActive carries null for it.
            val safeVcn = if (vcn?.status == VCN.Status.ACTIVE) vcn else null
            Observable.just<VcnState>(VcnActive(CardUseType.DEBIT_PLUS, safeVcn, virtualCard?.affirmCardInfo))
          }
          else -> Observable.just<VcnState>(VcnActive(CardUseType.UNKNOWN, null, null))
        }
      }
    }
  }
}
