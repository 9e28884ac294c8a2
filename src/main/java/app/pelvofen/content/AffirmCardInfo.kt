/*
 * Bundles available card details with an optional banner state and pre-auth loan.
 */
package app.pelvofen.content


data class AffirmCardInfo(
  val cardInfo: CardDetailsState.Available,
  val cardBannerInfo: MibeRaState?,
  val preAuthInfo: PreAuthLoanResponse?
)
