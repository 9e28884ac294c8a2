/*
 * Models the dashboard screen as loading, error, or loaded, where the loaded form gathers every
 * section's state, and any section may be missing.
 */
package app.pelvofen.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pelvofen.content.PayStateToggleModel
import app.shop.merchant.Section2
import com.eldarix.pelvofen.network.superapp.InAppNotification

sealed class DashboardState {
    data object Loading : DashboardState()
    data object Error : DashboardState()
    /**
     * Every field is nullable, so any section can be absent. promotionsContent is a composable
     * function, and Kotlin compares functions by identity, so two Loaded values with identical
     * data but different lambda instances are not equal.
     */
    data class Loaded (
        val payStateToggleStateModel: PayStateToggleModel?,
        val inAppNotifications: ArrayList<InAppNotification>?,
        val loanBannerInfo: CardBannerState.MibeRaState?,
        // Always null; still part of equality and the string form.
        val limitsInfo: Nothing? = null,
        val affirmAccountInfo: CardBannerState.AffirmUserInfo?,
        val promotionsSection: Section2.CardStackSection?,
        val promotionsContent: @Composable ((Modifier) -> Unit)?,
        val unlinkedInfo: CardBannerState.UnlinkedFlowInfo?,
        val cardStateInfo: CardBannerState.CardStateInfo?,
        val syroRenNoticeBannerInfo: CardBannerState.InAppBannerInfo?,
    ) : DashboardState()
}
