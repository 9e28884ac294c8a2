/*
 * Tracks MibeRa content as a first load, a refresh, a failed load, or loaded data whose fields may
 * each be absent.
 */
package app.pelvofen.state

import app.pelvofen.state.CardBannerState.CardStateInfo
import app.pelvofen.content.LoanDetailsInfo
import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class MibeRaState {
    data object MibeRaLoading : MibeRaState()
    /**
     * A separate object from MibeRaLoading, so consumers can tell a reload apart from the first
     * load.
     */
    data object MibeRaRefreshing : MibeRaState()
    data object MibeRaLoadError : MibeRaState()
    data class MibeRaLoaded(
        val toggleTitle: AffirmCopy?,
        val notification: CardStateInfo?,
        val loanDetailsInfo: LoanDetailsInfo?,
        val loanAmountString: String?,
    ) : MibeRaState()
}
