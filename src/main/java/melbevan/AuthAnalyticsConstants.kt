/*
 * Holds the names that authentication screens pass to analytics: plain string event names for SMS
 * pin autofill, credit unfreeze and address dropdown selection, and page objects that share one
 * product area.
 */
package melbevan

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object AuthAnalyticsConstants {
  /**
   * Every page below is built with this one product area, so changing it moves all of them
   * together.
   */
  val authenticationProductArea = ProductArea("authentication")

  val smsPinImpressionEvent = "autofill_sms_pin_impression"
  val smsPinEmptyImpressionEvent = "autofill_sms_pin_empty_impression"
  val smsPinConsentTimeoutEvent = "autofill_sms_pin_consent_timeout"
  val smsPinConsentDenyEvent = "autofill_sms_pin_consent_deny"
  val smsPinConsentAcceptEvent = "autofill_sms_pin_consent_accept"

  val crUnfreezeContinueToExperianEvent = "cr_unfreeze_opt_in_continue_to_experian"
  val crUnfreezeWidgetCompletedEvent = "cr_unfreeze_widget_completed"

  val verifyPasscodePage = Page("verify_passcode_page", authenticationProductArea)

  val emailLinkPage = Page("email_link_page", authenticationProductArea)
  val emailLinkNewEmailPage = Page("email_link_new_email_page", authenticationProductArea)
  val emailLinkUpdateEmailPage = Page("email_link_update_email_page", authenticationProductArea)

  val smartyStreetsDropdownItemSelectEvent = "smarty_streets_dropdown_item_select"
}
