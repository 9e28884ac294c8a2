/*
 * Holds a fixed set of named text styles passed in at construction, exposes more names as
 * read-through getters onto those styles, and reaches the theme's composition local through its
 * companion. Equality, hashCode and copy cover only the constructor styles. toString is written by
 * hand, so it prints every constructor style under a type name that differs from the class name
 * and leaves the alias getters out.
 */
package affirm.theme

import androidx.compose.ui.text.TextStyle

/**
 * The internal constructor keeps creation inside this module, and no parameter has a default, so
 * building one means supplying all thirty-five styles.
 */
data class DeprecatedTypography internal constructor(
    val largeTitle: TextStyle,
    val title1Bold: TextStyle,
    val title2Bold: TextStyle,
    val title2DisplayBold: TextStyle,
    val title3Regular: TextStyle,
    val title3Bold: TextStyle,
    val title3DisplayBold: TextStyle,
    val headlineMedium: TextStyle,
    val caption: TextStyle,
    val title1SemiBold: TextStyle,
    val title2SemiBold: TextStyle,
    val title3SemiBold: TextStyle,
    val title2Medium: TextStyle,
    val title3Medium: TextStyle,
    val title4: TextStyle,
    val footnoteRegular: TextStyle,
    val footnoteSemiBold: TextStyle,
    val footnoteMedium: TextStyle,
    val subheadRegular: TextStyle,
    val subheadSemibold: TextStyle,
    val subheadMedium: TextStyle,
    val bodyRegular: TextStyle,
    val bodySemibold: TextStyle,
    val bodyMedium: TextStyle,
    val headlineSemibold: TextStyle,
    val displayNumber: TextStyle,
    val bodyRegularCenter: TextStyle,
    val mono: TextStyle,
    val heroNumber: TextStyle,
    val displayHeroNumber: TextStyle,
    val superHeroNumber: TextStyle,
    val numericInput: TextStyle,
    val dateTileMonth: TextStyle,
    val buttonSmall: TextStyle,
    val buttonMedium: TextStyle
) {
    // The names that screens read these styles under. Each is one of the styles above.
    val body: TextStyle get() = bodyRegular
    /**
     * These getters have no backing field, so they play no part in equals, hashCode, copy or
     * toString. For example, copy(bodyRegular = x) moves body, bodyStyle, listItem, bodyText,
     * bodySecondary and bodyLink to x together.
     */
    val bodyStyle: TextStyle get() = bodyRegular
    val listItem: TextStyle get() = bodyRegular
    val bodyBold: TextStyle get() = bodySemibold
    val bodyEmphasized: TextStyle get() = bodySemibold
    val bodySmall: TextStyle get() = footnoteRegular
    val label: TextStyle get() = footnoteSemiBold
    val headline: TextStyle get() = headlineSemibold
    val titleStyle: TextStyle get() = headlineSemibold
    /**
     * title2SemiBold is the shared source for title, heading, header and title2, so title2 never
     * reads title2Bold or title2Medium.
     */
    val title: TextStyle get() = title2SemiBold
    val heading: TextStyle get() = title2SemiBold
    val header: TextStyle get() = title2SemiBold
    val headerLarge: TextStyle get() = largeTitle
    val bodyText: TextStyle get() = bodyRegular
    val bodySecondary: TextStyle get() = bodyRegular
    val bodyLink: TextStyle get() = bodyRegular
    val bodyEmphasis: TextStyle get() = bodySemibold
    val footnote: TextStyle get() = footnoteRegular
    /**
     * footnoteSemiBold also backs label and badgeText, so these three names always render alike.
     */
    val labelBold: TextStyle get() = footnoteSemiBold
    val title2: TextStyle get() = title2SemiBold
    val title3: TextStyle get() = title3SemiBold
    val headingMedium: TextStyle get() = title2Medium
    val displayLarge: TextStyle get() = displayNumber
    val subtitle: TextStyle get() = subheadRegular
    val titleUpdated: TextStyle get() = title3Medium
    val subtitleUpdated: TextStyle get() = subheadMedium
    val badgeText: TextStyle get() = footnoteSemiBold
    val countdownText: TextStyle get() = bodySemibold
    val amount: TextStyle get() = displayNumber

    // String form keeps the original type name.
    override fun toString(): String =
        "DeprecatedAffirmTypography(largeTitle=$largeTitle, title1Bold=$title1Bold, title2Bold=$title2Bold" +
            ", title2DisplayBold=$title2DisplayBold, title3Regular=$title3Regular, title3Bold=$title3Bold" +
            ", title3DisplayBold=$title3DisplayBold, headlineMedium=$headlineMedium, caption=$caption" +
            ", title1SemiBold=$title1SemiBold, title2SemiBold=$title2SemiBold, title3SemiBold=$title3SemiBold" +
            ", title2Medium=$title2Medium, title3Medium=$title3Medium, title4=$title4" +
            ", footnoteRegular=$footnoteRegular, footnoteSemiBold=$footnoteSemiBold, footnoteMedium=$footnoteMedium" +
            ", subheadRegular=$subheadRegular, subheadSemibold=$subheadSemibold, subheadMedium=$subheadMedium" +
            ", bodyRegular=$bodyRegular, bodySemibold=$bodySemibold, bodyMedium=$bodyMedium" +
            ", headlineSemibold=$headlineSemibold, displayNumber=$displayNumber, bodyRegularCenter=$bodyRegularCenter" +
            ", mono=$mono, heroNumber=$heroNumber, displayHeroNumber=$displayHeroNumber" +
            ", superHeroNumber=$superHeroNumber, numericInput=$numericInput, dateTileMonth=$dateTileMonth" +
            ", buttonSmall=$buttonSmall, buttonMedium=$buttonMedium)"

    /**
     * Both properties forward to theme.LocalTypography on each read and return the same object.
     * Without the JvmName, both getters would compile to getLocalTypography and clash on the JVM,
     * so the lower-case one is renamed to localTypography.
     */
    companion object {
        /** The theme's text style local, read as `ThemeTypography.LocalTypography`. */
        val LocalTypography get() = theme.LocalTypography

        /** [LocalTypography] under its lower-case name. */
        @get:JvmName("localTypography")
        val localTypography get() = theme.LocalTypography
    }
}
