/*
 * Converts data-layer refund states into UI page states for two screens, the refunds list and the
 * refund match screen. Each method takes the current UI state and returns a copy with only
 * pageState replaced, choosing the page variant from the sealed data state: loaded data, an error
 * carried by the data state, or a generic error.
 */
package app.mapper

import app.copy.mapping.formatAmount
import app.money.MoneyFormatter2
import app.refund.copy.RefundCopyState
import app.refund.copy.RefundMatchState as RefundMatchDataState
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.common.ext.AffirmException
import refund.Copy
import refund.CopyMatch
import refund.RefundMatchItem
import refund.RefundMatchPageState
import refund.RefundMatchState
import refund.RefundsPageState
import refund.RefundsState
import refund.RedirectScreenType

internal class DefaultStateMapper : RefundsUIMapper {

  override fun mapRefundsState(
    stateModel: RefundMatchDataState,
    state: RefundsState,
    moneyFormatter: MoneyFormatter2
  ): RefundsState {
    // The when covers every data state; DataLoadServerError carries no error of its own, so it
    // becomes RefundsError with a new AffirmException(null).
    return state.copy(
      pageState = when (stateModel) {
        is RefundMatchDataState.DataAvailable -> RefundsPageState.RefundsLoaded(
          copy = stateModel.copy?.let { copy ->
            Copy(
              title = copy.title,
              merchantRefundInfo = copy.merchantRefundInfo,
              disclaimer = copy.disclaimer,
              moreInformation = copy.moreInformation,
              cta = copy.cta
            )
          },
          refundLoanMatchInfo = stateModel.transferOption?.let { transferOptionInfo ->
            val transferOption = RefundMatchItem.TransferOption(
              header = transferOptionInfo.header,
              description = transferOptionInfo.description
            )
            // refundLoanMatchInfo is null when either transferOption or refundLoanMatchInfoList is
            // null; otherwise it holds every loan match in list order followed by exactly one
            // TransferOption, so two matches give three items with the transfer option last.
            // Amounts are formatted with autoDecimal false, and a null amount stays null.
            stateModel.refundLoanMatchInfoList?.let { list ->
              list.mapTo(ArrayList<RefundMatchItem>()) { info ->
                RefundMatchItem.RefundLoanMatch(
                  purchaseDate = info.purchaseDate,
                  amount = info.amount.formatAmount(moneyFormatter, false),
                  apr = info.apr?.let { AffirmCopy.AffirmPlainText(it) },
                  transactionId = info.transactionId,
                  merchantName = info.merchantName?.let { AffirmCopy.AffirmPlainText(it) }
                )
              }
                // add in the transfer option after mapping from api models
                .apply { add(size, transferOption.copy()) }
            }
          }
        )
        is RefundMatchDataState.DataLoadError -> RefundsPageState.RefundsError(stateModel.error)
        is RefundMatchDataState.DataLoadServerError -> RefundsPageState.RefundsError(AffirmException(null))
      }
    )
  }

  override fun mapRefundMatchState(
    stateModel: RefundCopyState,
    state: RefundMatchState,
  ): RefundMatchState {
    // DataError still shows its copy through RefundMatchLoadedError, whereas DataLoadError passes
    // only its error.
    return state.copy(
      pageState = when (stateModel) {
        is RefundCopyState.DataSuccess -> {
          // The redirect type is resolved by name against RedirectScreenType values ignoring case,
          // so names differing only in case match; a name with no counterpart, or a null type,
          // leaves redirectScreenType null.
          RefundMatchPageState.RefundMatchLoaded(
            redirectScreenData = stateModel.redirectScreenData,
            redirectScreenType = stateModel.redirectScreenType?.let { redirectScreenType ->
              RedirectScreenType.values().firstOrNull { destination ->
                destination.name.equals(redirectScreenType.name, ignoreCase = true)
              }
            },
            copy = stateModel.copy?.let { copy ->
              CopyMatch(
                header = copy.header,
                description = copy.description,
                cta = copy.cta
              )
            }
          )
        }
        is RefundCopyState.DataLoadError -> RefundMatchPageState.RefundMatchError(
          stateModel.error
        )

        is RefundCopyState.DataError -> RefundMatchPageState.RefundMatchLoadedError(
          stateModel.copy?.let { copy ->
            CopyMatch(
              header = copy.header,
              description = copy.description,
              cta = copy.cta
            )
          }
        )
      }
    )
  }
}
