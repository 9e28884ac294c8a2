/*
 * Groups the newer set of text styles, which AppTypography carries as one of its properties.
 */
package affirm.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every one of the seventeen styles is required, and all of them take part in equals, hashCode and
 * copy.
 */
data class AppRefreshTypography(
    val displaySuperHeroNumber: TextStyle,
    val displayHeroNumber: TextStyle,
    val numericInput: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val title4: TextStyle,
    val bodyMedium: TextStyle,
    val bodyRegular: TextStyle,
    val subheadMedium: TextStyle,
    val subheadRegular: TextStyle,
    val footnoteMedium: TextStyle,
    val footnoteRegular: TextStyle,
    val buttonMedium: TextStyle,
    val buttonSmall: TextStyle,
    val calendarMonth: TextStyle,
    val calendarDate: TextStyle,
)
