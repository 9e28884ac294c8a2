/*
 * Pairs a VCN state with credit info for Single.zip. A failed state is replaced with null, so the
 * path mapper needs no VcnFailed branch.
 */
package app.virtualcard.deeplink

import app.virtualcard.VcnState
import app.virtualcard.VcnState.VcnActive
import app.virtualcard.VcnState.VcnAuthed
import app.virtualcard.VcnState.VcnFailed
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.BiFunction

object VcnCreditInfoPairer : BiFunction<VcnState, FinancialCreditInfoResponse, Pair<VcnState?, FinancialCreditInfoResponse>> {
  /**
   * Active and authed states pass through unchanged; the failure's exception is dropped here and
   * never reaches the mapper.
   */
  override fun apply(
    vcnResponse: VcnState,
    creditInfoResponse: FinancialCreditInfoResponse
  ): Pair<VcnState?, FinancialCreditInfoResponse> =
    when (vcnResponse) {
      is VcnActive -> vcnResponse to creditInfoResponse
      is VcnAuthed -> vcnResponse to creditInfoResponse
      is VcnFailed -> null to creditInfoResponse
    }
}
