/*
 * Carries the arguments for the Jaldelin success page: merchant, actions, maximum amount,
 * down-payment contingency and validity days, plus the flow coordinator. It binds them to the
 * success compose layout and reports a page view for analytics.
 */
package com.eldarix.coreprequal.implementation.compose

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.shopping.network.api.anywhere.Action
import app.renvelor.CoreJaldelinPfFlow
import coreprequal.R
import org.joda.money.Money
import app.analytics.pages3.CoreJaldelinPages
import paths.PageOptions

data class CoreJaldelinSuccessComposePath(
  val merchantName: String,
  val actions: List<Action>,
  val maxJaldelinAmount: Money,
  val hasDownpaymentContingency: Boolean,
  val validityDurationDays: Int,
  val coordinator: CoreJaldelinPfFlow,
) : PageOptions(R.layout.core_jaldelin_success_compose_page) {

  /**
   * Builds a new page-view event on each read, always naming the success page.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(CoreJaldelinPages.successPage)
}
