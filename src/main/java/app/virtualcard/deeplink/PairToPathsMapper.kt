/*
 * Chooses the page paths a virtual card deep link opens from the VCN state and credit info paired
 * upstream by VcnCreditInfoPairer. Active and authed states are routed by card use type to the
 * handler's VCN or loan-details builders.
 */
package app.virtualcard.deeplink

import app.tabs.NavTab
import app.virtualcard.VcnState
import app.virtualcard.VcnState.VcnActive
import app.virtualcard.VcnState.VcnAuthed
import card.CardUseType.DEBIT_PLUS
import card.CardUseType.ONE_TIME_USE
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

internal class PairToPathsMapper(
  private val handler: VirtualCardActionHandler,
) : Function<Pair<*, *>, List<PageOptions>> {
  override fun apply(pair: Pair<*, *>): List<PageOptions> {
    // These casts are unchecked: a pair holding other types throws ClassCastException, which the
    // Rx map turns into an error of the stream.
    val pairState = pair.first as VcnState?
    val pairResponse = pair.second as FinancialCreditInfoResponse
    return if (pairState is VcnActive) {
      // Any other card type makes error() throw IllegalStateException, which fails the stream.
      when (pairState.type) {
        ONE_TIME_USE -> handler.buildVcnPaths(pairState, pairResponse)
        // An active debit-plus card shows the card only when a VCN is present; otherwise it opens
        // loan details.
        DEBIT_PLUS -> if (pairState.vcn != null) {
          handler.buildVcnPaths(pairState, pairResponse)
        } else {
          handler.buildLoanDetailsPaths(pairState, pairResponse)
        }

        else -> error("Unknown card type: ${pairState.type}")
      }
    } else if (pairState is VcnAuthed) {
      when (pairState.type) {
        ONE_TIME_USE -> handler.buildVcnPaths(pairState, pairResponse)

        // An authed debit-plus card always goes to loan details, whether or not it has a VCN.
        DEBIT_PLUS -> handler.buildLoanDetailsPaths(pairState, pairResponse)
        else -> error("Unknown card type: ${pairState.type}")
      }
    } else {
      // A failed VCN state arrives here as null and yields the BUY tab.
      handler.homePathProvider.build(NavTab.BUY)
    }
  }
}
