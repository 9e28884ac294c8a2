/*
 * Holds optional description and calculation copy for the terms details.
 */
package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class TermsDetailsInfo(val description: AffirmCopy?, val calculation: AffirmCopy?)
