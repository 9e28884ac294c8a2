/*
 * Holds the app's text styles as constructor properties, with the newer AppRefreshTypography set
 * nested inside as one of them. Alias getters map other names onto these styles, so a screen can
 * read a style by its own name, by an alias, or through appRefreshTypographies. The aliases store
 * nothing and are computed on each read.
 */
package affirm.theme

import androidx.compose.ui.text.TextStyle

/**
 * All twenty-four constructor properties lack defaults, so callers must supply each one. Only
 * these properties take part in equals, hashCode and copy; the alias getters below are left out of
 * all three.
 */
data class AppTypography(
    val caption: TextStyle,
    val title1SemiBold: TextStyle,
    val title2SemiBold: TextStyle,
    val title3SemiBold: TextStyle,
    val footnoteRegular: TextStyle,
    val footnoteSemiBold: TextStyle,
    val subheadRegular: TextStyle,
    val subheadSemibold: TextStyle,
    val bodyRegular: TextStyle,
    val bodySemibold: TextStyle,
    val headlineSemibold: TextStyle,
    val displayNumber: TextStyle,
    val bodyRegularCenter: TextStyle,
    val mono: TextStyle,
    val heroNumber: TextStyle,
    val superHeroNumber: TextStyle,
    val appRefreshTypographies: AppRefreshTypography,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyLargeHighImp: TextStyle,
    val headlineMediumTight: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
) {
    // The names that screens read these styles under. Each is one of the styles above.
    val body: TextStyle get() = bodyRegular
    val title: TextStyle get() = title2SemiBold
    /**
     * title and heading return the same style, so changing title2SemiBold through copy changes
     * both.
     */
    val heading: TextStyle get() = title2SemiBold
    val titleSmall: TextStyle get() = title3SemiBold
    val largeTitle: TextStyle get() = title1SemiBold
    val navTitle: TextStyle get() = headlineSemibold
    val bodyStrong: TextStyle get() = bodySemibold
    /**
     * These four read through the nested set on every access, so a copy with a new
     * appRefreshTypographies changes what they return.
     */
    val title4: TextStyle get() = appRefreshTypographies.title4
    val subheadMedium: TextStyle get() = appRefreshTypographies.subheadMedium
    val numericInput: TextStyle get() = appRefreshTypographies.numericInput
    val calendarDate: TextStyle get() = appRefreshTypographies.calendarDate
    val overline: TextStyle get() = caption

    /**
     * Replaces the generated text so that it starts with the label AffirmTypography. It lists the
     * constructor properties in declaration order and leaves out the aliases, so a new property
     * appears here only if it is added to this string by hand.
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
