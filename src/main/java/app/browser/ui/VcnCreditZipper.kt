/*
 * Provides a zip combiner that pairs a VCN state with a credit info response, keeping that order,
 * for Rx zip operators.
 */
package app.browser.ui

import app.virtualcard.VcnState
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.BiFunction

object VcnCreditZipper : BiFunction<VcnState, FinancialCreditInfoResponse, Pair<VcnState, FinancialCreditInfoResponse>> {
  override fun apply(
    vcnResponse: VcnState,
    creditInfo: FinancialCreditInfoResponse
  ): Pair<VcnState, FinancialCreditInfoResponse> = vcnResponse to creditInfo
}
