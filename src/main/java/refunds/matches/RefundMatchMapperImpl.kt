/*
 * Turns refund network responses into UI states: a list of candidate loan matches, an error copy,
 * or a success copy with redirect details. Each method accepts a null response and then returns
 * its state with every field null rather than failing. Copy text goes through toTransactionsCopy,
 * while call-to-action fields keep only their raw value.
 */
package refunds.matches

import app.copy.mapping.createMoneyAmount
import app.copy.mapping.toTransactionsCopy
import app.refund.copy.CopyInfo
import app.refund.copy.RefundCopy
import app.refund.copy.RefundCopyState
import app.refund.copy.RefundLoanMatchInfo
import app.refund.copy.RefundMatchState
import app.refund.copy.RefundSource
import app.refund.copy.TransferOptionInfo
import com.eldarix.pelvofen.network.transactions.MatchRefundErrorResponse
import com.eldarix.pelvofen.network.transactions.MatchRefundSuccessResponse
import com.eldarix.pelvofen.network.transactions.RefundMatchesSuccessResponse

internal class RefundMatchMapperImpl : RefundMatchMapper {
  /**
   * A null copy, matches list or transfer option leaves just that field null; matches keep
   * response order in a new ArrayList, and each amount pairs the match's amount with its currency
   * code through createMoneyAmount.
   */
  override fun mapMatches(response: RefundMatchesSuccessResponse?): RefundMatchState.DataAvailable {
    return RefundMatchState.DataAvailable(
      copy = response?.copy?.let {
        CopyInfo(
          title = it.title.toTransactionsCopy(),
          merchantRefundInfo = it.merchantRefundInfo.toTransactionsCopy(),
          disclaimer = it.disclaimer.toTransactionsCopy(),
          moreInformation = it.moreInformation.toTransactionsCopy(),
          cta = it.cta.value,
        )
      },
      refundLoanMatchInfoList = response?.matches?.mapTo(ArrayList()) { match ->
        RefundLoanMatchInfo(
          purchaseDate = match.purchaseDate,
          amount = createMoneyAmount(
            amount = match.amount,
            currencyCodeString = match.currencyCode,
          ),
          apr = match.apr,
          transactionId = match.transactionId,
          merchantName = match.merchantName,
        )
      },
      transferOption = response?.transferOption?.let {
        TransferOptionInfo(
          header = it.header.toTransactionsCopy(),
          description = it.description.toTransactionsCopy(),
        )
      },
    )
  }

  /**
   * Error copy has the same header, description and cta shape as success copy and is built the
   * same way.
   */
  override fun mapError(response: MatchRefundErrorResponse?): RefundCopyState.DataError {
    return RefundCopyState.DataError(
      copy = response?.copy?.let {
        RefundCopy(
          header = it.header.toTransactionsCopy(),
          description = it.description.toTransactionsCopy(),
          cta = it.cta.value,
        )
      },
    )
  }

  /**
   * Redirect screen data passes through unchanged.
   */
  override fun mapSuccess(response: MatchRefundSuccessResponse?): RefundCopyState.DataSuccess {
    return RefundCopyState.DataSuccess(
      redirectScreenData = response?.redirectScreenData,
      redirectScreenType = RefundSource.entries.firstOrNull {
        it.value == response?.redirectScreenType?.name
      },
      copy = response?.copy?.let {
        RefundCopy(
          header = it.header.toTransactionsCopy(),
          description = it.description.toTransactionsCopy(),
          cta = it.cta.value,
        )
      },
    )
  }
}
