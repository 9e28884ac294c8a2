/*
 * Turns hex colour strings into the app theme: colorFor picks a colour from the composition's
 * LocalColors, and toStatusTone picks a notice Severity. Both match the exact string, so
 * lower-case letters or a missing # fall to the default.
 */
package app.copy.mapping

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.notice.Severity
import theme.LocalColors

object StatusColors {
    @Composable
    fun colorFor(hex: String?): Color {
        val colors = LocalColors.current
        // Null or any unlisted string gives the theme's plain background.
        return when (hex) {
            "#E8F9EF" -> colors.backgroundPositiveSubtle
            "#F7E3E2" -> colors.backgroundCriticalSubtle
            "#FCF9E8" -> colors.backgroundAttentionSubtle
            "#F3F4F6" -> colors.backgroundNeutralSubtle
            "#E6E6FC" -> colors.backgroundAccentSubtle
            "#E88C31" -> colors.contentAttention
            "#101820" -> colors.contentNeutral
            "#D34333" -> colors.contentCritical
            "#0A894C" -> colors.contentPositive
            "#4A4AF4" -> colors.contentAccent
            else -> colors.background
        }
    }

    /**
     * Only background hexes are listed here; content colours, null, unknown strings and the accent
     * background all give NEUTRAL.
     */
    fun toStatusTone(hex: String?): Severity = when (hex) {
        "#E6E6FC" -> Severity.NEUTRAL
        "#E8F9EF" -> Severity.POSITIVE
        "#F3F4F6" -> Severity.NEUTRAL
        "#F7E3E2" -> Severity.CRITICAL
        "#FCF9E8" -> Severity.ATTENTION
        else -> Severity.NEUTRAL
    }
}
