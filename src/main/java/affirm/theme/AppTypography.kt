package affirm.theme

import t1.K_2

/**
 * equals, hashCode and copy are generated over all 24 styles, including the nested
 * appRefreshTypographies group.
 */
data class AppTypography(
    val caption: K_2,
    val title1SemiBold: K_2,
    val title2SemiBold: K_2,
    val title3SemiBold: K_2,
    val footnoteRegular: K_2,
    val footnoteSemiBold: K_2,
    val subheadRegular: K_2,
    val subheadSemibold: K_2,
    val bodyRegular: K_2,
    val bodySemibold: K_2,
    val headlineSemibold: K_2,
    val displayNumber: K_2,
    val bodyRegularCenter: K_2,
    val mono: K_2,
    val heroNumber: K_2,
    val superHeroNumber: K_2,
    val appRefreshTypographies: AppRefreshTypography,
    val headlineMedium: K_2,
    val headlineSmall: K_2,
    val bodyLarge: K_2,
    val bodyLargeHighImp: K_2,
    val headlineMediumTight: K_2,
    val bodyMedium: K_2,
    val bodySmall: K_2,
) {
    /**
     * This replaces the generated toString, so a new field appears in the text only if it is added
     * here by hand. The label reads AffirmTypography, not the class name.
     */
    override fun toString(): String {
        return "AffirmTypography(caption=$caption, title1SemiBold=$title1SemiBold, title2SemiBold=$title2SemiBold, " +
            "title3SemiBold=$title3SemiBold, footnoteRegular=$footnoteRegular, footnoteSemiBold=$footnoteSemiBold, " +
            "subheadRegular=$subheadRegular, subheadSemibold=$subheadSemibold, bodyRegular=$bodyRegular, " +
            "bodySemibold=$bodySemibold, headlineSemibold=$headlineSemibold, displayNumber=$displayNumber, " +
            "bodyRegularCenter=$bodyRegularCenter, mono=$mono, heroNumber=$heroNumber, " +
            "superHeroNumber=$superHeroNumber, appRefreshTypographies=$appRefreshTypographies, " +
            "headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, bodyLarge=$bodyLarge, " +
            "bodyLargeHighImp=$bodyLargeHighImp, headlineMediumTight=$headlineMediumTight, " +
            "bodyMedium=$bodyMedium, bodySmall=$bodySmall)"
    }
}
