package theme

import affirm.theme.AppTypography
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import designsystem.R

/** Text styles of the design system (AppTypography), provided by ProvideDesignSystemTheme. */
val TextStyleLocal: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
    error("CompositionLocal TextStyleLocal not present")
}

/** Line heights are spread proportionally above and below the text, and neither end is trimmed. */
val DefaultLineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Proportional, LineHeightStyle.Trim.None)

/** Letter spacing of the styles that have tracking; the others have none. */
object LetterSpacings {
    val largeTitleTracking = 0.00625.em
    val title2DisplayTracking = (-0.00535).em
    val footnoteTracking = 0.01785.em
    val footnoteRegularTracking = 0.0138.em
    val captionTracking = 0.025.em
}

/** True when the current context's theme lacks the design system's attributes. */
@Composable
@ReadOnlyComposable
fun needsThemedContext(): Boolean =
    !LocalContext.current.theme.resolveAttribute(R.attr.color_text_default, TypedValue(), true)

/** [TextStyleLocal], under the name screens read it by. */
val LocalTextStyles: ProvidableCompositionLocal<AppTypography>
    get() = TextStyleLocal

/** Line-height alignments by name; any other name gives null. */
val LineHeightAlignments: Map<String, LineHeightStyle.Alignment> = mapOf(
    "Top" to LineHeightStyle.Alignment.Top,
    "Center" to LineHeightStyle.Alignment.Center,
    "Proportional" to LineHeightStyle.Alignment.Proportional,
    "Bottom" to LineHeightStyle.Alignment.Bottom,
)

/** Line-height trims by name; any other name gives null. */
val LineHeightTrims: Map<String, LineHeightStyle.Trim> = mapOf(
    "Both" to LineHeightStyle.Trim.Both,
    "None" to LineHeightStyle.Trim.None,
    "FirstLineTop" to LineHeightStyle.Trim.FirstLineTop,
    "LastLineBottom" to LineHeightStyle.Trim.LastLineBottom,
)
