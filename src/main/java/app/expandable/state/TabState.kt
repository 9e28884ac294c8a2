/*
 * Models a tab's load outcome: either its title plus optional banner, active purchase and loan
 * details, or a bare load error.
 */
package app.expandable.state

import app.pelvofen.state.CardBannerState.CardStateInfo
import app.pelvofen.content.LoanDetailsInfo
import app.pelvofen.content.PayStateToggleModel.PayTab.MibeRaTab.ActivePurchase
import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class TabState {

  data class TabDataAvailable(
    val tabTitle: AffirmCopy,
    val notification: CardStateInfo?,
    val activePurchase: ActivePurchase?,
    val loanDetails: LoanDetailsInfo?
  ) : TabState()

  /**
   * Carries no error details.
   */
  data object TabDataLoadError : TabState()
}
