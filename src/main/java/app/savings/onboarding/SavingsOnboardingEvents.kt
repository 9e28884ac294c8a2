/*
 * Holds analytics identifiers for savings onboarding: string event names as compile-time
 * constants, a Page tied to the Savings product area, and a StandardNamed object.
 */
package app.savings.onboarding

import analytics.events5.StandardNamed
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object SavingsOnboardingEvents {

  const val FIRST_DIRECT_DEPOSIT_DRAWER = "first_direct_deposit_landed_drawer"

  const val SKIP_ADD_MONEY_EVENT = "savings_onboarding_success_add_money_skip"

  const val CONTINUE_ADD_MONEY_EVENT = "savings_onboarding_success_add_money_continue"

  const val CELEBRATE_DRAWER_EVENT = "first_direct_deposit_landed_drawer_celebrate"

  @JvmField
  val ADD_MONEY_PAGE = Page(
    "savings_onboarding_success_add_money",
    ProductArea("Savings"),
  )

  /** The deposit or withdraw page opened during savings onboarding. */
  @JvmField
  val DEPOSIT_OR_WITHDRAW_SHOWN: StandardNamed = object : StandardNamed {
    // The anonymous StandardNamed carries only this name.
    override val standardName = "savings_onboarding_deposit_or_withdraw_shown"
  }

}
