/*
 * Holds a popup's title, body copy and call-to-action text, all of them required.
 */
package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class InfoPopup(
    val title: AffirmCopy,
    val bodyText: AffirmCopy,
    val cta: String
)
