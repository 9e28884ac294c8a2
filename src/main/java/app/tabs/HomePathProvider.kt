package app.tabs

import app.bnpl.BnplEligibility
import paths.PageOptions

/**
 * Builds the back stack that starts at the tabbed home screen, opened on a given tab.
 */
interface HomePathProvider {

  fun createTabs(
    navTab: NavTab?,
    bnplEligibility: BnplEligibility?,
    selmeMexType: String?,
    declineIdentifier: String?,
    purchasingRef: String?,
    defaultToBuy: Boolean,
    showAddMoneyPrompt: Boolean,
    launchPayNowCheckout: Boolean,
    launchWildcardCheckout: Boolean,
    launchStartCheckout: Boolean,
  ): List<PageOptions>

  /** The home path on [navTab] (HOME, or BUY when [defaultToBuy] is set, if none); [ari] is the merchant's. */
  fun build(
    navTab: NavTab? = null,
    defaultToBuy: Boolean = false,
    ari: String? = null,
  ): List<PageOptions> =
    createTabs(navTab, null, null, null, ari, defaultToBuy, false, false, false, false)

  fun buildHomePath(
    tab: NavTab? = null,
    defaultToBuy: Boolean = false,
    bnplEligibility: BnplEligibility? = null,
  ): List<PageOptions> =
    createTabs(tab, bnplEligibility, null, null, null, defaultToBuy, false, false, false, false)
}
