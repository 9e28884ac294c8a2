/*
 * Implements app.verify.IdentityPathFactory by wrapping verification page state in a path object
 * for each step: SMS link, email link, KBA and SSN4. Each method only forwards its arguments to
 * the matching path constructor. The caller chooses the step, and the class keeps no state between
 * calls.
 */
package app.identity.flow

import app.verify.EmailLinkState
import app.verify.KbaState
import app.verify.Ssn4State
import app.verify.VerifySmsLinkData
import com.eldarix.identity.shared.path.EmailLinkPath
import com.eldarix.identity.shared.path.KbaPath
import com.eldarix.identity.shared.path.SSN4PagePath
import com.eldarix.identity.shared.path.VerifySmsLinkPath
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

internal class IdentityPathFactory : app.verify.IdentityPathFactory {
  override fun verifySmsLinkPath(verifySmsLinkData: VerifySmsLinkData): VerifySmsLinkPath {
    return VerifySmsLinkPath(verifySmsLinkData)
  }

  override fun emailLinkPath(
    emailLinkData: EmailLinkState,
    productArea: ProductArea,
    checkoutAri: String?,
    merchantAri: String?
  ): EmailLinkPath {
    return EmailLinkPath(emailLinkData, productArea, merchantAri, checkoutAri)
  }

  override fun kbaPath(
    kbaPageData: KbaState,
    productArea: ProductArea,
    checkoutAri: String?,
    merchantAri: String?
  ): KbaPath {
    return KbaPath(kbaPageData, productArea, merchantAri, checkoutAri)
  }

  /**
   * Unlike the email link and KBA paths, the SSN4 path takes no checkout or merchant identifiers.
   */
  override fun ssn4PagePath(
    pageData: Ssn4State,
    productArea: ProductArea
  ): SSN4PagePath {
    return SSN4PagePath(pageData, productArea)
  }
}
