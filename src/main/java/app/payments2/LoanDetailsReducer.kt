/*
 * Builds new LoanDetailsPageState values from card and loan-content models, always through copy so
 * any field not set here keeps its value. transform fills cardInfoState, formatting the card
 * number and expiry and taking the expiration time from the content model only when that model is
 * Available. reduce fills loanDetails: content with an active purchase becomes a fully mapped
 * LoanDetailsLoaded with every dialog flag off, content without one becomes LoanCanceled, and
 * network or server errors become their matching error states.
 */
package app.payments2

import app.copy.mapping.formatAmount
import app.copy.mapping.toIconResource
import app.pelvofen.content.CardDetailsState
import app.pelvofen.content.MibeRaState
import app.pelvofen.state.CardInfoState
import app.money.MoneyFormatter2
import formatting.spacePairsWithSlash
import loan.details.state.LoanDetailsPageState
import loan.details.state.LoanDetailsState.BulletPointWithLogoUI
import loan.details.state.LoanDetailsState.HalfSheet
import loan.details.state.LoanDetailsState.LoanCanceled
import loan.details.state.LoanDetailsState.LoanDetailsLoadNetworkError
import loan.details.state.LoanDetailsState.LoanDetailsLoadServerError
import loan.details.state.LoanDetailsState.LoanDetailsLoaded
import loan.details.state.LoanDetailsState.TermsDetailsUI

class LoanDetailsReducer : StateReducer {
  /**
   * Card number example: "1234567812345678" becomes "1234 5678 1234 5678 " and trim drops the last
   * space; a tail shorter than four, as in "12345", stays joined at the end ("1234 5").
   * expirationTime is null unless the banner model is Available and both the copies and their
   * loanDetails are present. The when has no else, so a new CardDetailsState subtype won't compile
   * until it gets a branch here.
   */
  override fun transform(
    loanDetailsPageState: LoanDetailsPageState,
    cardInfoStateModel: CardDetailsState,
    cardBannerStateModel: MibeRaState
  ) =
    loanDetailsPageState.copy(
      cardInfoState = when (cardInfoStateModel) {
        is CardDetailsState.Available -> CardInfoState.Available(
          // Group the card number in blocks of four characters.
          cardNumber = cardInfoStateModel.cardNumber.replace(Regex("...."), "$0 ")
            .trim(),
          expiration = cardInfoStateModel.expiration.spacePairsWithSlash(),
          cvv = cardInfoStateModel.cvv,
          fullName = cardInfoStateModel.fullName,
          walletTokens = cardInfoStateModel.walletTokens,
          cardToken = cardInfoStateModel.cardToken,
          cardColors = cardInfoStateModel.cardColors,
          expirationTime = (cardBannerStateModel as? MibeRaState.Available)
            ?.prepurchasesFlowCopies?.loanDetails?.expirationTime
        )
        is CardDetailsState.LoadError -> CardInfoState.LoadError(cardInfoStateModel.errorResponse)
      }
    )

  /**
   * Requires loanDetails copy to be present whenever there is an active purchase, as the !! throws
   * NullPointerException otherwise. The when has no else, so every MibeRaState kind needs a
   * branch.
   */
  override fun reduce(
    loanDetailsPageState: LoanDetailsPageState,
    stateModel: MibeRaState,
    moneyFormatter: MoneyFormatter2
  ) =
    loanDetailsPageState.copy(
      loanDetails = when (stateModel) {
        is MibeRaState.Available -> {
          // A missing mibeRaTab counts the same as having no active purchase, and both lead
          // to LoanCanceled.
          if (stateModel.mibeRaTab?.activePurchase != null) {
            // prepurchasesFlowCopies can't be null
            val flow = stateModel.prepurchasesFlowCopies.loanDetails!!
            // The displayable expiry is always empty and every dialog starts hidden here.
            LoanDetailsLoaded(
              title = flow.title,
              subheading = flow.subheading,
              description = flow.description,
              loanAmount = flow.loanAmount.formatAmount(moneyFormatter, true),
              loanExpiresIn = flow.expirationTime,
              loanExpiresInDisplayable = "",
              termsInfoTitle = flow.termsInfoTitle,
              termsInfoDescription = flow.termsInfoDescription,
              termsDetailsList = flow.termsDetailsList?.mapTo(ArrayList()) {
                // Terms rows are copied one to one into a new ArrayList; a null list stays null
                // instead of becoming empty.
                TermsDetailsUI(
                  description = it.description,
                  calculation = it.calculation
                )
              },
              subtitle = flow.subtitle,
              infoBulletPoints = flow.infoBulletPoints?.mapTo(ArrayList()) {
                // A logo goes through toIconResource only when present, so a missing logo stays
                // null in the UI model.
                BulletPointWithLogoUI(
                  logo = it.logo?.toIconResource(),
                  copy = it.copy
                )
              },
              cancelCta = flow.cancelCta,
              shopAffiliateCta = flow.shopAffiliateCta,
              shopAffiliateUrl = flow.shopAffiliateUrl,
              cancelCtaPopup = flow.cancelCtaPopup?.run {
                // Each popup copy maps field for field into a HalfSheet; a missing popup leaves
                // the field null.
                HalfSheet(
                  title = title,
                  bodyText = bodyText,
                  cta = cta,
                  cancel = cancel
                )
              },
              requestPlanPopup = flow.requestPlanPopup?.run {
                // Same mapping as the cancel popup, so a missing request-plan copy also gives
                // null.
                HalfSheet(
                  title = title,
                  bodyText = bodyText,
                  cta = cta,
                  cancel = cancel
                )
              },
              currencyUnit = stateModel.prepurchasesFlowCopies.currencyUnit,
              showEditCancelDialog = false,
              showRequestNewPlanDialog = false,
              showEligiblePurchaseDialog = false,
              splitEligibilityDialogState = null,
              merchantTitle = flow.merchantTitle,
              merchantName = flow.merchantName,
              merchantLogoUrl = flow.merchantLogoUrl,
              merchantAri = flow.merchantAri,
              trackerV3 = flow.trackerV3,
              learnMoreCta = flow.learnMoreCta,
              learnMoreSection = flow.learnMoreDialog?.run {
                // The learn-more dialog reuses the HalfSheet shape, while learnMoreCta is passed
                // through on its own.
                HalfSheet(
                  title = title,
                  bodyText = bodyText,
                  cta = cta,
                  cancel = cancel
                )
              },
              showSmartBufferDialog = false
            )
          } else {
            // No data from the content model carries into the canceled state.
            LoanCanceled
          }
        }
        is MibeRaState.NetworkError -> LoanDetailsLoadNetworkError(stateModel.response)
        is MibeRaState.ServerError -> LoanDetailsLoadServerError(statusCode = stateModel.statusCode)
      }
    )
}
