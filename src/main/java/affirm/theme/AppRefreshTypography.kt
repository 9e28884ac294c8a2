package affirm.theme

import t1.K_2

/**
 * Nested in AppTypography.appRefreshTypographies; its generated toString appears inside
 * AppTypography's string.
 */
data class AppRefreshTypography(
    val displaySuperHeroNumber: K_2,
    val displayHeroNumber: K_2,
    val numericInput: K_2,
    val title1: K_2,
    val title2: K_2,
    val title3: K_2,
    val title4: K_2,
    val bodyMedium: K_2,
    val bodyRegular: K_2,
    val subheadMedium: K_2,
    val subheadRegular: K_2,
    val footnoteMedium: K_2,
    val footnoteRegular: K_2,
    val buttonMedium: K_2,
    val buttonSmall: K_2,
    val calendarMonth: K_2,
    val calendarDate: K_2,
)
