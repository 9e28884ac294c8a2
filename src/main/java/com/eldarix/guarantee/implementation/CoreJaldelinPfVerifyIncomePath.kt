/*
 * Navigation destination for the provide_income_simple_page layout, carrying five pieces of
 * plain-text copy, a start-underwriting URL and a ConfirmIncomeCoordinator. As a plain class, it
 * spells out by hand the equality, hashing and text form a data class would generate, all over the
 * same seven properties.
 */
package com.eldarix.guarantee.implementation

import Cb.ConfirmIncomeLayoutIds
import paths.PageOptions as NavigationPath
import Tb.ConfirmIncomeCoordinator
import X5.PageNames
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage

class CoreJaldelinPfVerifyIncomePath(
  val title: AffirmPlainText,
  val body: AffirmPlainText,
  val fieldPrompt: AffirmPlainText,
  val tooltip: AffirmPlainText,
  val buttonText: AffirmPlainText,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: ConfirmIncomeCoordinator,
) : NavigationPath(
  ConfirmIncomeLayoutIds.provide_income_simple_page,
) {
  /**
   * Returns a new UserViewsPage tagged PageNames.USER_VIEWS on each call, while the sibling paths
   * override the pageView property instead.
   */
  override fun createUserViewsPage() = UserViewsPage(PageNames.USER_VIEWS)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CoreJaldelinPfVerifyIncomePath

    if (title != other.title) return false
    if (body != other.body) return false
    if (fieldPrompt != other.fieldPrompt) return false
    if (tooltip != other.tooltip) return false
    if (buttonText != other.buttonText) return false
    if (startUnderwritingUrl != other.startUnderwritingUrl) return false
    if (confirmIncomeCoordinator != other.confirmIncomeCoordinator) return false

    return true
  }

  /**
   * Folds the seven properties in the same order as equals, using the multiply-by-31 step, so
   * equal paths hash alike; any property added to equals must also be added here and to toString.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + body.hashCode()
    result = 31 * result + fieldPrompt.hashCode()
    result = 31 * result + tooltip.hashCode()
    result = 31 * result + buttonText.hashCode()
    result = 31 * result + startUnderwritingUrl.hashCode()
    result = 31 * result + confirmIncomeCoordinator.hashCode()
    return result
  }

  override fun toString(): String {
    return "CoreJaldelinPfVerifyIncomePath(" +
      "title=$title, " +
      "body=$body, " +
      "fieldPrompt=$fieldPrompt, " +
      "tooltip=$tooltip, " +
      "buttonText=$buttonText, " +
      "startUnderwritingUrl=$startUnderwritingUrl, " +
      "confirmIncomeCoordinator=$confirmIncomeCoordinator" +
      ")"
  }
}
