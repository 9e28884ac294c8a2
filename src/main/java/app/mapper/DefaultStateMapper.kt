package app.mapper

import app.copy.mapping.formatAmount
import app.money.MoneyFormatter2
import app.refund.copy.RefundCopyState
import app.refund.copy.RefundMatchDataState
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.common.ext.AffirmException
import refund.RefundCopy
import refund.RefundCopyMatch
import refund.RefundMatchItem
import refund.RefundMatchPageState
import refund.RefundMatchState
import refund.RefundsPageState
import refund.RefundsState
import refund.RedirectScreenType

internal class DefaultStateMapper : RefundsUIMapper {

  override fun mapLoadState(
    stateModel: RefundMatchDataState,
    state: RefundsState,
    moneyFormatter: MoneyFormatter2
  ): RefundsState {
    return state.copy(
      pageState = when (stateModel) {
        is RefundMatchDataState.MatchAvailable -> RefundsPageState.RefundsLoaded(
          copy = stateModel.copy?.let { copy ->
            RefundCopy(
              skipCopy = copy.skipCopy,
              refundMatchInfoCopy = copy.refundMatchInfoCopy,
              skipCopyNextVisit = copy.skipCopyNextVisit,
              bottomSheetCopy = copy.bottomSheetCopy,
              allCaughtUpCopy = copy.allCaughtUpCopy
            )
          },
          refundMatchItemArrayList = stateModel.transferOption?.let { transferOptionInfo ->
            val transferOption = RefundMatchItem.TransferOption(
              transferOption = transferOptionInfo.transferInfo,
              availableUnmatched = transferOptionInfo.availableUnmatchedAmount
            )
            stateModel.refundLoanMatchInfoList?.let { list ->
              list.mapTo(ArrayList<RefundMatchItem>()) { info ->
                RefundMatchItem.LoanMatch(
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
        is RefundMatchDataState.MatchLoadError -> RefundsPageState.RefundsError(stateModel.error)
        is RefundMatchDataState.MatchServerError -> RefundsPageState.RefundsError(AffirmException(null))
      }
    )
  }

  override fun mapDetailsState(
    stateModel: RefundCopyState,
    state: RefundMatchState,
  ): RefundMatchState {
    return state.copy(
      pageState = when (stateModel) {
        is RefundCopyState.CopySuccess -> {
          RefundMatchPageState.RefundMatchLoaded(
            redirectParams = stateModel.redirectScreenData,
            redirectScreenType = stateModel.redirectScreenType?.let { redirectScreenType ->
              RedirectScreenType.values().firstOrNull { destination ->
                destination.name.equals(redirectScreenType.name, ignoreCase = true)
              }
            },
            refundCopyMatch = stateModel.copy?.let { copy ->
              RefundCopyMatch(
                header = copy.header,
                description = copy.description,
                cta = copy.cta
              )
            }
          )
        }
        is RefundCopyState.CopyLoadError -> RefundMatchPageState.RefundMatchError(
          stateModel.error
        )

        is RefundCopyState.CopyDataError -> RefundMatchPageState.RefundMatchLoadedError(
          stateModel.copy?.let { copy ->
            RefundCopyMatch(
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
