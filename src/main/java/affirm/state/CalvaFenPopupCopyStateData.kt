/*
 * Popup copy: an AffirmCopy title and subtitle, an image URL and one CalvaFenCta.
 */
package affirm.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class CalvaFenPopupCopyStateData(
    val popupTitle: AffirmCopy,
    val popupSubTitle: AffirmCopy,
    val popupImageUrl: String,
    val popupAction: CalvaFenCta,
)
