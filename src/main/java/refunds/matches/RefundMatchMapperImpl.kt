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
  override fun mapMatches(response: RefundMatchesSuccessResponse?): RefundMatchState.MatchAvailable {
    return RefundMatchState.MatchAvailable(
      copyInfo = response?.copy?.let {
        CopyInfo(
          title = toTransactionsCopy(it.title),
          merchantRefundInfo = toTransactionsCopy(it.merchantRefundInfo),
          disclaimer = toTransactionsCopy(it.disclaimer),
          moreInformation = toTransactionsCopy(it.moreInformation),
          ctaText = it.cta.value,
        )
      },
      refundLoanMatchInfo = response?.matches?.map { match ->
        RefundLoanMatchInfo(
          purchaseDate = match.purchaseDate,
          purchaseAmount = createMoneyAmount(
            amountInMinorUnits = match.amount,
            currencyCode = match.currencyCode,
          ),
          loanAnnualPercentageRate = match.apr,
          loanToken = match.transactionId,
          merchantName = match.merchantName,
        )
      },
      transferOptionInfo = response?.transferOption?.let {
        TransferOptionInfo(
          header = toTransactionsCopy(it.header),
          description = toTransactionsCopy(it.description),
        )
      },
    )
  }

  override fun mapError(response: MatchRefundErrorResponse?): RefundCopyState.CopyDataError {
    return RefundCopyState.CopyDataError(
      refundCopy = response?.copy?.let {
        RefundCopy(
          header = toTransactionsCopy(it.header),
          description = toTransactionsCopy(it.description),
          ctaText = it.cta.value,
        )
      },
    )
  }

  override fun mapSuccess(response: MatchRefundSuccessResponse?): RefundCopyState.CopySuccess {
    return RefundCopyState.CopySuccess(
      redirectScreenData = response?.redirectScreenData,
      redirectScreenType = RefundSource.entries.firstOrNull {
        it.VALUE == response?.redirectScreenType?.name
      },
      refundCopy = response?.copy?.let {
        RefundCopy(
          header = toTransactionsCopy(it.header),
          description = toTransactionsCopy(it.description),
          ctaText = it.cta.value,
        )
      },
    )
  }
}
