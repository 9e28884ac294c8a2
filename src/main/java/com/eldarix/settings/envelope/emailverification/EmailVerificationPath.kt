/*
 * Page options tying the email verification page to its layout resource.
 */
package com.eldarix.settings.envelope.emailverification

import paths.PageOptions
import settings.R

object EmailVerificationPath : PageOptions(
    pageId = R.layout.email_verification_page
)
