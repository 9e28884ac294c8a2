/*
 * Maps a BalanceViewState into a SyroRenPageState. Available data becomes a Loaded state with
 * converted bullet points, linking info and a formatted savings amount. Network and server errors
 * pass through as the matching error states. The formatter given to create is stored on the
 * instance before use, so the mapper keeps the last formatter it received.
 */
package app.pelvofen.limits

import app.copy.mapping.toIconResource
import app.copy.mapping.toLoansCopy
import app.input2.LocaleProvider
import app.money.MoneyFormatter
import app.money.formatMinorAmount
import display.mode.BalanceViewState
import loan.details.state.LoanDetailsState
import syroren.state.SyroRenPageState

class LimitsDetailsMapper : AvailableToSpendPresenterFactory {
  /**
   * It is set on every create call, and reading it before the first call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var moneyFormatter: MoneyFormatter

  override fun create(
      limitsDetailsStateModel: BalanceViewState,
      moneyFormatter: MoneyFormatter,
      localeResolver: LocaleProvider
  ): SyroRenPageState {
    // This must happen before the savings amount is formatted below, because that step reads this
    // field, not the parameter.
    this.moneyFormatter = moneyFormatter
    val locale = localeResolver.locale

    // The when is used as an expression with no else, so every BalanceViewState subtype needs a
    // branch here.
    return when (limitsDetailsStateModel) {
      is BalanceViewState.DataAvailable -> {
        SyroRenPageState.Loaded(
            title = limitsDetailsStateModel.title,
            subtitle = limitsDetailsStateModel.subtitle,
            messageType = limitsDetailsStateModel.messageType,
            infoBullets = limitsDetailsStateModel.infoBulletPoints?.map {
              // A null bullet list yields an empty list; within each bullet, a null copy or logo
              // stays null.
              LoanDetailsState.BulletPointWithLogoUI(
                  copy = it.copy?.let { it.toLoansCopy() },
                  logo = it.logo?.toIconResource()
              )
            } ?: emptyList(),
            taaLinkingInfo = limitsDetailsStateModel.taaLinkingInfo?.let {
              SyroRenPageState.TaaLinkingInfo(
                  logo = it.logo,
                  updatedTime = it.updateTime?.let { it.toLoansCopy() })
            },
            taaSavingAmount = limitsDetailsStateModel.taaSavingsAmount?.let {
              // The raw minor-unit amount is passed with dropCents false, so cents are kept; a
              // null savings amount leaves the field null.
              formatMinorAmount(
                  minorAmount = it.amount,
                  moneyFormatter = this.moneyFormatter,
                  currencyCode = it.currencyCode,
                  dropCents = false,
              )
            },
        )
      }

      is BalanceViewState.DataLoadNetworkError -> {
        SyroRenPageState.LoadNetworkError(limitsDetailsStateModel.errorResponse);
      }

      is BalanceViewState.DataLoadServerError -> {
        SyroRenPageState.LoadServerError(
            errorResponse = limitsDetailsStateModel.errorResponse,
            statusCode = limitsDetailsStateModel.statusCode
        );
      }
    }
  }
}
