/*
 * Renders a titled call-to-action banner inside the shared content container, applying one
 * emphasis to the button and a separate one to the logo.
 */
package app.callbacks

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import androidx.compose.runtime.Composable
import app.ui.button.ButtonEmphasis
import app.ui.scaffold.ContentContainer
import ui.copy.AffirmCopyText

@Composable
fun AffirmBanner(
    title: String,
    subtitle: AffirmCopy.AffirmMark,
    ctaText: String,
    onCtaClick: () -> Unit,
    affirmButtonEmphasis: ButtonEmphasis,
    walmartLogoEmphasis: ButtonEmphasis
) {
    ContentContainer {
        // Renames on the way through: affirmButtonEmphasis becomes buttonEmphasis and
        // walmartLogoEmphasis becomes logoEmphasis.
        AffirmCopyText(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            onCtaClick = onCtaClick,
            buttonEmphasis = affirmButtonEmphasis,
            logoEmphasis = walmartLogoEmphasis
        )
    }
}
