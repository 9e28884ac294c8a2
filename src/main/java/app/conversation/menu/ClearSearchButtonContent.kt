/*
 * Draws the clear-search icon in the fixed color given at construction, with an accessibility
 * label read from a string resource; the body is skipped only when the change flags match the
 * skippable pattern and the composer is skipping.
 */
package app.conversation.menu

import app.chat.PainterTinting
import icons.BrandingHost
import icons.MaterialIcons
import app.drawable2.R
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer

class ClearSearchButtonContent(
    val color: Long
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BrandingHost.getIcons(composer)
            val painter = MaterialIcons.clearTextIcon(composer)
            val description = androidx.compose.ui.res.stringResource(R.smi_message_search_clear_search_text_accessibility)
            // A second branding and clearTextIcon lookup supplies the painter passed to
            // resolveTint with color, while the first painter is the one drawn.
            BrandingHost.getIcons(composer)
            val tintPainter = MaterialIcons.clearTextIcon(composer)
            IconKt.a(
                painter,
                description,
                null,
                PainterTinting.resolveTint(color, tintPainter),
                composer,
                8,
                4
            )
        }
    }
}
