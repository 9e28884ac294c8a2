/*
 * Holds the inputs for SMS-link verification in three variants: auth, checkout and identity. Every
 * variant carries a link coordinator, a product area, and separate poll and resend URLs. Being
 * sealed, the class lets a when over it be exhaustive without an else branch.
 */
package app.verify

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import melbevan.IdentityPfRepository

/**
 * Each subclass narrows smsLinkCoordinator to a subtype of PfLinkRepository, so code that matches on
 * the subclass gets the specific coordinator without a cast.
 */
sealed class VerifySmsLinkData {

  abstract val smsLinkCoordinator: PfLinkRepository

  abstract val productArea: ProductArea

  abstract val pollSmsLinkUrl: PfUrl

  abstract val resendSmsLinkUrl: PfUrl

  /**
   * Auth is the only variant that carries a phone number instead of header, body and resend
   * strings.
   */
  data class AuthVerifySmsLinkData(
    override val smsLinkCoordinator: AuthPfLoginFlow,
    override val productArea: ProductArea,
    override val pollSmsLinkUrl: PfUrl,
    override val resendSmsLinkUrl: PfUrl,
    val phoneNumber: String,
  ) : VerifySmsLinkData()

  /**
   * Unlike the other two, checkout keeps the base PfLinkRepository type rather than narrowing the
   * coordinator.
   */
  data class CheckoutVerifySmsLinkData(
    override val smsLinkCoordinator: PfLinkRepository,
    override val productArea: ProductArea,
    override val pollSmsLinkUrl: PfUrl,
    override val resendSmsLinkUrl: PfUrl,
    val header: String,
    val body: String,
    val resendCta: String
  ) : VerifySmsLinkData()

  data class IdentityVerifySmsLinkData(
    override val smsLinkCoordinator: IdentityPfRepository,
    override val productArea: ProductArea,
    override val pollSmsLinkUrl: PfUrl,
    override val resendSmsLinkUrl: PfUrl,
    val header: String,
    val body: String,
    val resendCta: String
  ) : VerifySmsLinkData()
}
