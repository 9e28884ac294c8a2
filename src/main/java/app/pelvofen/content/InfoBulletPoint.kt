/*
 * Pairs one line of bullet copy with an optional integer logo.
 */
package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class InfoBulletPoint(
    val copy: AffirmCopy?,
    val logo: Int?
)
