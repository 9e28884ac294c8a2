/*
 * Resend URL plus the repository ResendEmailMapper passes it to.
 */
package app.identity

import app.verify.PfUserRepository
import com.eldarix.auth.network.api.response.PfUrl

data class UpdateEmailPageData(
    val resendEmailUrl: PfUrl,
    val emailLinkCoordinator: PfUserRepository,
)
