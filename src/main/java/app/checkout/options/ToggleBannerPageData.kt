/*
 * Holds the data one toggle banner page needs: an optional title row and up to two optional action
 * buttons. Each part carries its own click callback, so the page can be drawn from this data
 * alone.
 */
package app.checkout.options

import androidx.annotation.AttrRes
import androidx.compose.ui.graphics.Color
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class ToggleBannerPageData(
    val title: ToggleBannerPageTitle? = null,
    val actionButton: ToggleBannerPageActionButton? = null,
    val secondaryActionButton: ToggleBannerPageActionButton? = null
) {
    /**
     * The three left-icon fields, rightIcon, rightIconTint and onTitleClicked all default to null,
     * so only the title copy must be supplied.
     */
    data class ToggleBannerPageTitle(
        val leftIcon: String? = null,
        val leftIconUrl: String? = null,
        @AttrRes
        val leftIconAttrRes: Int? = null,
        val title: AffirmCopy,
        val rightIcon: Int? = null,
        val rightIconTint: Color? = null,
        val onTitleClicked: (() -> Unit)? = null
    )

    /**
     * label, emphasis, onButtonClicked and disabled have no defaults and must be passed. The tone
     * defaults to ACCENT, and the red-dot and swipe-card flags default to false.
     */
    data class ToggleBannerPageActionButton(
        val label: AffirmCopy,
        val emphasis: ButtonEmphasis,
        val onButtonClicked: () -> Unit,
        val redDotVisible: Boolean = false,
        val redDotAnimationVisible: Boolean = false,
        val buttonColor: ButtonTone = ButtonTone.ACCENT,
        val disabled: Boolean,
        val showSwipeYourCardMessage: Boolean = false
    )
}
