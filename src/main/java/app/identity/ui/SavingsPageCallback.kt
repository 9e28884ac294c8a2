/*
 * Returns a value picked by the type code. It gives a Context's navigation key as
 * IdentityPfUnfreezePath, the default animation duration as a Long, or Unit after handling a skip
 * on a savings page.
 */
package app.identity.ui

import android.content.Context
import app.savings.onboarding.SavingsOnboardingEvents
import app.tabs.NavTab
import com.eldarix.auth.implementation.IdentityPfUnfreezePath
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage
import navigation3.NavigationMode
import navigation3.getKey as getKey2
import app.resources8.IntegerResIds

class SavingsPageCallback(
    val captured: Any,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val context = captured as Context
                // A key of any other type fails this cast with ClassCastException.
                context.getKey2() as IdentityPfUnfreezePath
            }
            1 -> {
                val context = captured as Context
                context.resources.getInteger(IntegerResIds.default_anim_duration).toLong()
            }
            else -> {
                val page = captured as SavingsDepositOrWithdrawPage
                // Outside onboarding the skip does nothing. Inside onboarding it is tracked and
                // passed to user.onSkip before navigating, and firstOrNull hands navigation a null
                // when the SAVINGS tab has no home path.
                if (page.isInSavingsOnboarding) {
                    page.trackingGateway.trackEvent(SavingsOnboardingEvents.SKIP_ADD_MONEY_EVENT)
                    page.user.onSkip()
                    val navItems = page.homePathProvider.getHomePaths(NavTab.SAVINGS).firstOrNull()
                    page.navigateWithUpdate(navItems, NavigationMode.GO_TO_PREVIOUS_FLOW)
                }
                Unit
            }
        }
    }
}
