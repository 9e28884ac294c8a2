/*
 * Holds the content of one in-app banner: its copy, logo, theme and up to two actions. Every field
 * is nullable, so absent data stays null.
 */
package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import java.util.Date

data class InAppBanner(
    val uuid: String?,
    val messageType: String?,
    val priority: Int?,
    val createdAt: Date?,
    val logo: String?,
    val header1: AffirmCopy?,
    val body1: AffirmCopy?,
    val disclosure: AffirmCopy?,
    val action: SymeDor?,
    val actionSecondary: SymeDor?,
    val theme: String?,
    val dismissible: Boolean?,
    val view: String?,
    val logoColor: String?,
    val trackingEvent: String?
)
