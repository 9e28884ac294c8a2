/*
 * Composable getters that read the theme's composition locals for typography, colors and
 * dimensions, returning whatever the nearest provider supplies, plus a check for preview
 * rendering.
 */
package affirm.theme

import androidx.compose.runtime.Composable
import theme.LocalTypography
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun getDeprecatedTypography(): DeprecatedTypography {
    return LocalTypography.current
}

@Composable
fun getTypography(): AppTypography {
    return theme.TextStyleLocal.current
}

/** [getTypography] in property form. */
val affirmTypography: AppTypography
    @Composable get() = theme.TextStyleLocal.current

@Composable
fun getColors(): theme.ThemeColors {
    return theme.LocalColors.current
}

@Composable
fun getDimensions(): theme.AppDimensions {
    return LocalCustomDimensions.current
}

@Composable
fun isPreview(): Boolean {
    val isPreview =
        LocalInspectionMode.current || LocalContext.current.javaClass.name == "androidx.compose.ui.tooling.PreviewActivity"
    // Class names are matched exactly, so a subclass of ComponentActivity is not counted, while a
    // screen hosted directly in ComponentActivity is reported as a preview.
    return isPreview || LocalContext.current.javaClass.name == "androidx.activity.ComponentActivity"
}
