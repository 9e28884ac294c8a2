/*
 * Picks, by kind, a captured action to run, a savings transaction page binding, a profile click
 * that opens the security center, or a deposit/withdraw form path read from a context's navigation
 * key.
 */
package app.shop.merchant

import analytics.AnalyticsTracker
import android.content.Context
import app.analytics.pages2.SecurityCenterPages
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPage
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawFormPath
import com.eldarix.settings.apprefresh.ProfilePage
import navigation3.NavigationKeyExtras
import navigation3.NavigationMode

/** Supplies one of several page values or actions, selected by [kind], from the captured [target]. */
class PageNavigationSupplier(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val captured = target
        when (kind) {
            // This is the variant FrequencyStateMapper hands to onSeen; the action's result is
            // dropped and Unit returned.
            0 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            1 -> return SavingsTransactionDetailsPage.provideBinding(captured as SavingsTransactionDetailsPage)
            2 -> {
                // Tracks the click, then opens the next page on top of the profile.
                val page = captured as ProfilePage
                // The interaction is reported against SECURITY_CENTER, the page being opened, not
                // against the profile.
                val tracker: AnalyticsTracker = page.presenter.tracker
                tracker.trackInteraction(
                    SecurityCenterPages.SECURITY_CENTER,
                    interaction = UserInteractsElement.InteractionType.CLICK
                )
                page.navigate(page.pathFactory.securityCenterPath(), NavigationMode.APPEND)
                return Unit
            }
            else -> return NavigationKeyExtras.key(captured as Context) as DepositWithdrawFormPath
        }
    }
}
