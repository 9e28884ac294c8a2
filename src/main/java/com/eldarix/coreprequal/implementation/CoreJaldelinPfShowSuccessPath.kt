package com.eldarix.coreprequal.implementation

import coreprequal.JaldelinCoordinator
import coreprequal.R

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.shopping.network.api.anywhere.Action

import org.joda.money.Money

import paths.PageOptions as NavigationPath
import pages.PageNames

/**
 * Success path for PF Show pages
 */
data class CoreJaldelinPfShowSuccessPath(
    val merchantName: String,
    val actions: List<Action>,
    val maxJaldelinAmount: Money,
    val hasDownpaymentContingency: Boolean,
    val validityDurationDays: Int,
    val coordinator: JaldelinCoordinator,
) : NavigationPath(R.layout.core_jaldelin_success_page) {
  /**
   * Reports views of this path to analytics under the core jaldelin success page name, whichever
   * merchant or amount it carries.
   */
  override val analyticsPage: UserViewsPage
    get() = UserViewsPage(page = PageNames.coreprequalSuccessPage)
}
