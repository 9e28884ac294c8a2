/*
 * Page options for the provide-income compose layout in the jaldelin flow. They hold the page's
 * five copy texts, the start-underwriting URL and the flow coordinator.
 */
package com.eldarix.guarantee.implementation

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.guarantee.compose.LayoutIds
import app.analytics.pages3.CoreJaldelinPages
import paths.PageOptions
import app.renvelor.CoreJaldelinPfFlow

data class CoreJaldelinPfVerifyIncomeComposePath(
  val title: AffirmCopy.AffirmPlainText,
  val body: AffirmCopy.AffirmPlainText,
  val fieldPrompt: AffirmCopy.AffirmPlainText,
  val tooltip: AffirmCopy.AffirmPlainText,
  val buttonText: AffirmCopy.AffirmPlainText,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: CoreJaldelinPfFlow
) : PageOptions(LayoutIds.provide_income_compose_page) {

  /**
   * Reports verifyIncomePage. Because this is a getter, each read builds a new UserViewsPage.
   */
  override val pageView: UserViewsPage get() =
    UserViewsPage(CoreJaldelinPages.verifyIncomePage)
}
