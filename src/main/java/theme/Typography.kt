/*
 * Builds the deprecated text style set from font and dimension resources, all tinted with one
 * color. createTypography reads each style's size and line height with dimensionResource and pairs
 * them with a font family and, for some styles, a tracking value from LetterSpacings. It then
 * hands all the styles by position to the DeprecatedTypography constructor. dimensionResource
 * reads the current configuration, so the function only runs inside composition, and the sizes
 * follow whichever resource qualifiers apply there. The styles share nothing but the color
 * argument, the LetterSpacings values and the dimension keys that several of them read.
 */
package theme

import affirm.theme.DeprecatedTypography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import designsystem.R

/**
 * Builds every text style of the deprecated set in the given color from the font and dimension
 * resources. Nothing here caches a result.
 */
@Composable
fun createTypography(color: Color): DeprecatedTypography {
    // Every style builds its own font family from a FontResources entry, and none are shared.
    // Changing one resource or dimension therefore changes only the style that names it, even
    // where several styles use the same font.
    val largeTitleFontFamily = FontFamily(Font(R.font.mangueira_black))
    // .value.sp takes the dimension's raw number and reinterprets it as sp without any density
    // step, so a dimen of 34dp becomes 34.sp. Unlike the dp value, that size then grows with the
    // user's font scale: 34.sp draws as about 44.2dp at scale 1.3. Every size and line height
    // below goes through the same conversion.
    val largeTitleSize = dimensionResource(R.dimen.largeTitleTextSize).value.sp
    val largeTitleLineHeight = dimensionResource(R.dimen.largeTitleLineHeight).value.sp
    // largeTitle is one of the few styles that set letterSpacing from LetterSpacings. The others
    // pass none and keep TextStyle's unspecified letterSpacing, so the text component's default
    // tracking applies.
    val largeTitle = TextStyle(color = color, fontSize = largeTitleSize, fontFamily = largeTitleFontFamily, letterSpacing = LetterSpacings.largeTitleTracking, lineHeight = largeTitleLineHeight)

    // title1 and title2 both use calibre_bold and differ only in the dimension keys they read.
    val title1FontFamily = FontFamily(Font(R.font.calibre_bold))
    val title1Size = dimensionResource(R.dimen.title1TextSize).value.sp
    val title1LineHeight = dimensionResource(R.dimen.title1LineHeight).value.sp
    val title1 = TextStyle(color = color, fontSize = title1Size, fontFamily = title1FontFamily, lineHeight = title1LineHeight)

    val title2FontFamily = FontFamily(Font(R.font.calibre_bold))
    val title2Size = dimensionResource(R.dimen.title2TextSize).value.sp
    val title2LineHeight = dimensionResource(R.dimen.title2LineHeight).value.sp
    val title2 = TextStyle(color = color, fontSize = title2Size, fontFamily = title2FontFamily, lineHeight = title2LineHeight)

    // title2Display swaps Calibre for mangueira_bold and adds its own tracking, with its own size
    // and line height keys.
    val title2DisplayFontFamily = FontFamily(Font(R.font.mangueira_bold))
    val title2DisplaySize = dimensionResource(R.dimen.title2DisplayTextSize).value.sp
    val title2DisplayLineHeight = dimensionResource(R.dimen.title2DisplayLineHeight).value.sp
    val title2Display = TextStyle(color = color, fontSize = title2DisplaySize, fontFamily = title2DisplayFontFamily, letterSpacing = LetterSpacings.title2DisplayTracking, lineHeight = title2DisplayLineHeight)

    val title3FontFamily = FontFamily(Font(R.font.calibre_regular))
    val title3Size = dimensionResource(R.dimen.title3TextSize).value.sp
    val title3LineHeight = dimensionResource(R.dimen.title3TextSize).value.sp
    val title3 = TextStyle(color = color, fontSize = title3Size, fontFamily = title3FontFamily, lineHeight = title3LineHeight)

    // The style passed in the subhead slot is built from title3TextSize and calibre_medium, not
    // from any subhead dimension. The subhead keys are read by body, subheadRegular and
    // subheadSemiBold instead.
    val title3SemiBoldFontFamily = FontFamily(Font(R.font.calibre_medium))
    val subheadSize = dimensionResource(R.dimen.title3TextSize).value.sp
    val subheadLineHeight = dimensionResource(R.dimen.title3TextSize).value.sp
    val subhead = TextStyle(color = color, fontSize = subheadSize, fontFamily = title3SemiBoldFontFamily, lineHeight = subheadLineHeight)

    // title3Bold pairs the title3 font size with title3DisplayLineHeight, so changing that key
    // moves both this style and title3Display.
    val title3BoldFontFamily = FontFamily(Font(R.font.calibre_bold))
    val title3BoldSize = dimensionResource(R.dimen.title3TextSize).value.sp
    val title3BoldLineHeight = dimensionResource(R.dimen.title3DisplayLineHeight).value.sp
    val title3Bold = TextStyle(color = color, fontSize = title3BoldSize, fontFamily = title3BoldFontFamily, lineHeight = title3BoldLineHeight)

    // title3Display uses mangueira_bold with no tracking, unlike title2Display.
    val title3DisplayBoldFontFamily = FontFamily(Font(R.font.mangueira_bold))
    val title3DisplaySize = dimensionResource(R.dimen.title3DisplayTextSize).value.sp
    val title3DisplayLineHeight = dimensionResource(R.dimen.title3DisplayLineHeight).value.sp
    val title3Display = TextStyle(color = color, fontSize = title3DisplaySize, fontFamily = title3DisplayBoldFontFamily, lineHeight = title3DisplayLineHeight)

    // footnote and footnoteSemiBold share footnoteTextSize, footnoteLineHeight and
    // footnoteTracking. footnoteRegular shares only the size and has its own line height and
    // tracking keys.
    val footnoteMediumFontFamily = FontFamily(Font(R.font.calibre_medium))
    val footnoteSize = dimensionResource(R.dimen.footnoteTextSize).value.sp
    val footnoteLineHeight = dimensionResource(R.dimen.footnoteLineHeight).value.sp
    val footnote = TextStyle(color = color, fontSize = footnoteSize, fontFamily = footnoteMediumFontFamily, letterSpacing = LetterSpacings.footnoteTracking, lineHeight = footnoteLineHeight)

    // body takes the subhead size and line height keys with calibre_medium. bodySemiBold, built
    // next, is the one that reads bodyTextSize and bodyLineHeight, also in calibre_medium.
    val subheadSemiBoldFontFamily = FontFamily(Font(R.font.calibre_medium))
    val bodySize = dimensionResource(R.dimen.subheadTextSize).value.sp
    val bodyLineHeight = dimensionResource(R.dimen.subheadLineHeight).value.sp
    val body = TextStyle(color = color, fontSize = bodySize, fontFamily = subheadSemiBoldFontFamily, lineHeight = bodyLineHeight)

    val bodySemiBoldFontFamily = FontFamily(Font(R.font.calibre_medium))
    val bodySemiBoldSize = dimensionResource(R.dimen.bodyTextSize).value.sp
    val bodySemiBoldLineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp
    val bodySemiBold = TextStyle(color = color, fontSize = bodySemiBoldSize, fontFamily = bodySemiBoldFontFamily, lineHeight = bodySemiBoldLineHeight)

    val headlineFontFamily = FontFamily(Font(R.font.calibre_medium))
    val headlineSize = dimensionResource(R.dimen.headlineTextSize).value.sp
    val headlineLineHeight = dimensionResource(R.dimen.headlineLineHeight).value.sp
    val headline = TextStyle(color = color, fontSize = headlineSize, fontFamily = headlineFontFamily, lineHeight = headlineLineHeight)

    // The caption dimensions, calibre_semibold and captionTracking make up the style passed in the
    // citationBody slot. No other style reads the caption keys.
    val captionFontFamily = FontFamily(Font(R.font.calibre_semibold))
    val captionSize = dimensionResource(R.dimen.captionTextSize).value.sp
    val captionLineHeight = dimensionResource(R.dimen.captionLineHeight).value.sp
    val citationBody = TextStyle(color = color, fontSize = captionSize, fontFamily = captionFontFamily, letterSpacing = LetterSpacings.captionTracking, lineHeight = captionLineHeight)

    // title1SemiBold and title2SemiBold repeat the title1 and title2 dimensions in
    // calibre_semibold, so a change to title1TextSize or title2TextSize affects both weights of
    // that level.
    val title1SemiBoldFontFamily = FontFamily(Font(R.font.calibre_semibold))
    val title1SemiBoldSize = dimensionResource(R.dimen.title1TextSize).value.sp
    val title1SemiBoldLineHeight = dimensionResource(R.dimen.title1LineHeight).value.sp
    val title1SemiBold = TextStyle(color = color, fontSize = title1SemiBoldSize, fontFamily = title1SemiBoldFontFamily, lineHeight = title1SemiBoldLineHeight)

    val title2SemiBoldFontFamily = FontFamily(Font(R.font.calibre_semibold))
    val title2SemiBoldSize = dimensionResource(R.dimen.title2TextSize).value.sp
    val title2SemiBoldLineHeight = dimensionResource(R.dimen.title2LineHeight).value.sp
    val title2SemiBold = TextStyle(color = color, fontSize = title2SemiBoldSize, fontFamily = title2SemiBoldFontFamily, lineHeight = title2SemiBoldLineHeight)

    // title2Semibold, with a lowercase b, is a separate value from title2SemiBold: it uses the
    // same title2 dimensions but calibre_medium. The two names differ only in case, so check which
    // one fills each constructor slot.
    val title2MediumFontFamily = FontFamily(Font(R.font.calibre_medium))
    val title2MediumSize = dimensionResource(R.dimen.title2TextSize).value.sp
    val title2MediumLineHeight = dimensionResource(R.dimen.title2LineHeight).value.sp
    val title2Semibold = TextStyle(color = color, fontSize = title2MediumSize, fontFamily = title2MediumFontFamily, lineHeight = title2MediumLineHeight)

    // The 2 suffix keeps this calibre_semibold family apart from title3SemiBoldFontFamily above,
    // which holds calibre_medium for subhead. title3SemiBold is the only style that reads
    // title3LineHeight.
    val title3SemiBoldFontFamily2 = FontFamily(Font(R.font.calibre_semibold))
    val title3SemiBoldSize = dimensionResource(R.dimen.title3TextSize).value.sp
    val title3SemiBoldLineHeight = dimensionResource(R.dimen.title3LineHeight).value.sp
    val title3SemiBold = TextStyle(color = color, fontSize = title3SemiBoldSize, fontFamily = title3SemiBoldFontFamily2, lineHeight = title3SemiBoldLineHeight)

    // title4 is the only style on the title4 keys, in calibre_medium.
    val title4MediumFontFamily = FontFamily(Font(R.font.calibre_medium))
    val title4Size = dimensionResource(R.dimen.title4TextSize).value.sp
    val title4LineHeight = dimensionResource(R.dimen.title4LineHeight).value.sp
    val title4 = TextStyle(color = color, fontSize = title4Size, fontFamily = title4MediumFontFamily, lineHeight = title4LineHeight)

    // footnoteRegular combines the shared footnote size with its own footnoteRegularLineHeight and
    // footnoteRegularTracking.
    val footnoteRegularFontFamily = FontFamily(Font(R.font.calibre_regular))
    val footnoteRegularSize = dimensionResource(R.dimen.footnoteTextSize).value.sp
    val footnoteRegularLineHeight = dimensionResource(R.dimen.footnoteRegularLineHeight).value.sp
    val footnoteRegular = TextStyle(color = color, fontSize = footnoteRegularSize, fontFamily = footnoteRegularFontFamily, letterSpacing = LetterSpacings.footnoteRegularTracking, lineHeight = footnoteRegularLineHeight)

    // footnoteSemiBold differs from footnote only in its font: calibre_semibold where footnote
    // uses calibre_medium.
    val footnoteSemiBoldFontFamily = FontFamily(Font(R.font.calibre_semibold))
    val footnoteSemiBoldSize = dimensionResource(R.dimen.footnoteTextSize).value.sp
    val footnoteSemiBoldLineHeight = dimensionResource(R.dimen.footnoteLineHeight).value.sp
    val footnoteSemiBold = TextStyle(color = color, fontSize = footnoteSemiBoldSize, fontFamily = footnoteSemiBoldFontFamily, letterSpacing = LetterSpacings.footnoteTracking, lineHeight = footnoteSemiBoldLineHeight)

    // subheadRegular and subheadSemiBold share the subhead dimensions with body, so all three move
    // together when those keys change. Only the font differs: regular, semibold and medium.
    val subheadRegularFontFamily = FontFamily(Font(R.font.calibre_regular))
    val subheadRegularSize = dimensionResource(R.dimen.subheadTextSize).value.sp
    val subheadRegularLineHeight = dimensionResource(R.dimen.subheadLineHeight).value.sp
    val subheadRegular = TextStyle(color = color, fontSize = subheadRegularSize, fontFamily = subheadRegularFontFamily, lineHeight = subheadRegularLineHeight)

    val subheadSemiBoldFontFamily2 = FontFamily(Font(R.font.calibre_semibold))
    val subheadSemiBoldSize = dimensionResource(R.dimen.subheadTextSize).value.sp
    val subheadSemiBoldLineHeight = dimensionResource(R.dimen.subheadLineHeight).value.sp
    val subheadSemiBold = TextStyle(color = color, fontSize = subheadSemiBoldSize, fontFamily = subheadSemiBoldFontFamily2, lineHeight = subheadSemiBoldLineHeight)

    // bodyRegular, bodySemiBold2 and bodyTextAlignmentCenter read bodyTextSize and bodyLineHeight,
    // like bodySemiBold. bodySemiBold2 uses calibre_semibold where bodySemiBold uses
    // calibre_medium.
    val bodyRegularFontFamily = FontFamily(Font(R.font.calibre_regular))
    val bodyRegularSize = dimensionResource(R.dimen.bodyTextSize).value.sp
    val bodyRegularLineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp
    val bodyRegular = TextStyle(color = color, fontSize = bodyRegularSize, fontFamily = bodyRegularFontFamily, lineHeight = bodyRegularLineHeight)

    val bodySemiBoldFontFamily2 = FontFamily(Font(R.font.calibre_semibold))
    val bodySemiBold2Size = dimensionResource(R.dimen.bodyTextSize).value.sp
    val bodySemiBold2LineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp
    val bodySemiBold2 = TextStyle(color = color, fontSize = bodySemiBold2Size, fontFamily = bodySemiBoldFontFamily2, lineHeight = bodySemiBold2LineHeight)

    val headlineSemiBoldFontFamily = FontFamily(Font(R.font.calibre_semibold))
    val headlineSemiBoldSize = dimensionResource(R.dimen.headlineTextSize).value.sp
    val headlineSemiBoldLineHeight = dimensionResource(R.dimen.headlineLineHeight).value.sp
    val headlineSemiBold = TextStyle(color = color, fontSize = headlineSemiBoldSize, fontFamily = headlineSemiBoldFontFamily, lineHeight = headlineSemiBoldLineHeight)

    // largeTitleSemiBold keeps largeTitle's size, line height and tracking but swaps
    // mangueira_black for calibre_semibold.
    val largeTitleSemiBoldFontFamily = FontFamily(Font(R.font.calibre_semibold))
    val largeTitleSemiBoldSize = dimensionResource(R.dimen.largeTitleTextSize).value.sp
    val largeTitleSemiBoldLineHeight = dimensionResource(R.dimen.largeTitleLineHeight).value.sp
    val largeTitleSemiBold = TextStyle(color = color, fontSize = largeTitleSemiBoldSize, fontFamily = largeTitleSemiBoldFontFamily, letterSpacing = LetterSpacings.largeTitleTracking, lineHeight = largeTitleSemiBoldLineHeight)

    // bodyTextAlignmentCenter is the only style that sets textAlign and otherwise matches
    // bodyRegular. CopyText replaces that alignment when a caller passes a non-null textAlign.
    val bodyTextAlignmentCenterFontFamily = FontFamily(Font(R.font.calibre_regular))
    val bodyTextAlignmentCenterSize = dimensionResource(R.dimen.bodyTextSize).value.sp
    val bodyTextAlignmentCenterLineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp
    val bodyTextAlignmentCenter = TextStyle(color = color, fontSize = bodyTextAlignmentCenterSize, fontFamily = bodyTextAlignmentCenterFontFamily, textAlign = TextAlign.Center, lineHeight = bodyTextAlignmentCenterLineHeight)

    // mono uses alma_mono_bold with its own size and line height keys.
    val monoFontFamily = FontFamily(Font(R.font.alma_mono_bold))
    val monoSize = dimensionResource(R.dimen.monoTextSize).value.sp
    val monoLineHeight = dimensionResource(R.dimen.monoLineHeight).value.sp
    val mono = TextStyle(color = color, fontSize = monoSize, fontFamily = monoFontFamily, lineHeight = monoLineHeight)

    // The number styles use the axiforma fonts: heroNumber and superHeroNumber in the medium
    // weight, displayHeroNumber and numericInputText in the regular weight.
    val heroFontFamily = FontFamily(Font(R.font.axiforma_medium))
    val heroNumberSize = dimensionResource(R.dimen.heroNumberTextSize).value.sp
    val heroNumberLineHeight = dimensionResource(R.dimen.heroNumberLineHeight).value.sp
    val heroNumber = TextStyle(color = color, fontSize = heroNumberSize, fontFamily = heroFontFamily, lineHeight = heroNumberLineHeight)

    // displayHeroNumber reads its line height from largeTitleLineHeight rather than from a key of
    // its own. Changing the large title line height therefore changes this style as well as
    // largeTitle and largeTitleSemiBold.
    val displayFontFamily = FontFamily(Font(R.font.axiforma_regular))
    val displayHeroNumberSize = dimensionResource(R.dimen.displayHeroNumberTextSize).value.sp
    val displayHeroNumberLineHeight = dimensionResource(R.dimen.largeTitleLineHeight).value.sp
    val displayHeroNumber = TextStyle(color = color, fontSize = displayHeroNumberSize, fontFamily = displayFontFamily, lineHeight = displayHeroNumberLineHeight)

    val superFontFamily = FontFamily(Font(R.font.axiforma_medium))
    val superHeroNumberSize = dimensionResource(R.dimen.superHeroNumberTextSize).value.sp
    val superHeroNumberLineHeight = dimensionResource(R.dimen.superHeroNumberLineHeight).value.sp
    val superHeroNumber = TextStyle(color = color, fontSize = superHeroNumberSize, fontFamily = superFontFamily, lineHeight = superHeroNumberLineHeight)

    // numericInputText has its own size and line height keys and no tracking.
    val numericInputFontFamily = FontFamily(Font(R.font.axiforma_regular))
    val numericInputSize = dimensionResource(R.dimen.numericInputTextSize).value.sp
    val numericInputLineHeight = dimensionResource(R.dimen.numericInputLineHeight).value.sp
    val numericInputText = TextStyle(color = color, fontSize = numericInputSize, fontFamily = numericInputFontFamily, lineHeight = numericInputLineHeight)

    // dateTileMonth, bottomSmall and bottomMedium ignore the color argument and use
    // Color.Unspecified. Their color therefore comes from whatever the drawing component supplies
    // or from a color merged in later, such as CopyText's color parameter.
    val dateTileMonthSize = dimensionResource(R.dimen.dateTileMonthTextSize).value.sp
    val dateTileMonthLineHeight = dimensionResource(R.dimen.dateTileMonthTextSize).value.sp
    val dateTileMonth = TextStyle(color = Color.Unspecified, fontSize = dateTileMonthSize, fontFamily = FontFamily(Font(R.font.calibre_medium)), lineHeight = dateTileMonthLineHeight)

    // bottomSmall builds its calibre_medium family inline in the TextStyle call rather than in a
    // named local.
    val bottomSmallSize = dimensionResource(R.dimen.bottomSmallSize).value.sp
    val bottomSmallLineHeight = dimensionResource(R.dimen.bottomSmallLineHeight).value.sp
    val bottomSmall = TextStyle(color = Color.Unspecified, fontSize = bottomSmallSize, fontFamily = FontFamily(Font(R.font.calibre_medium)), lineHeight = bottomSmallLineHeight)

    // bottomMedium's style is never held in a local. It is built inline from these two values as
    // the last constructor argument, so it always fills the final slot.
    val bottomMediumSize = dimensionResource(R.dimen.bottomMediumSize).value.sp
    val bottomMediumLineHeight = dimensionResource(R.dimen.bottomMediumLineHeight).value.sp
    // The constructor takes every style by position, and all of them share one type, so
    // swapping two arguments still compiles. The order here is not the order the styles are
    // built in: headline comes before citationBody, title2Semibold after title3SemiBold, and
    // bodySemiBold2 before bodySemiBold. Check each slot against the constructor when adding
    // or moving a style.
    val typography = DeprecatedTypography(
            largeTitle, title1, title2, title2Display, title3, title3Bold,
            title3Display, headline, citationBody, title1SemiBold, title2SemiBold, title3SemiBold,
            title2Semibold, subhead, title4, footnoteRegular, footnoteSemiBold, footnote,
            subheadRegular, subheadSemiBold, body, bodyRegular, bodySemiBold2, bodySemiBold,
            headlineSemiBold, largeTitleSemiBold, bodyTextAlignmentCenter, mono,
            heroNumber, displayHeroNumber, superHeroNumber, numericInputText,
            dateTileMonth, bottomSmall, TextStyle(color = Color.Unspecified, fontSize = bottomMediumSize, fontFamily = FontFamily(Font(R.font.calibre_medium)), lineHeight = bottomMediumLineHeight))

    // Each call returns a new instance, and no style object is reused between calls.
    return typography
}
