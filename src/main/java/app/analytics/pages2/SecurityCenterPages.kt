package app.analytics.pages2

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** The analytics product area of the account and settings pages, and the pages tracked in it. */
object SecurityCenterPages {
  @JvmField
  val accountArea = ProductArea("account")

  @JvmField
  val ACCOUNT_AREA = accountArea

  const val securityCenterName = "security_center"

  const val SECURITY_CENTER = securityCenterName

  @JvmField
  val profilePage = Page("profile", accountArea)
}
