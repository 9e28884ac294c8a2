/*
 * Supplies the theme's text styles to Compose. A static CompositionLocal holds the typography
 * value for readers, and createTypography assembles a fresh DeprecatedAffirmTypography during
 * composition. For each style the builder makes a single-font FontFamily and reads a size and a
 * line height from Android dimension resources through the passed composer. It combines these into
 * a TextStyle, mostly with the caller's color and sometimes with a LetterSpacings tracking value.
 * All 35 styles are then handed by position to one constructor, so the build order and the slot
 * order inside that call are separate concerns.
 */
package affirm.theme;

import app.resources4.Dimens;
import app.resources4.FontResources;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    /**
     * Uses staticCompositionLocalOf, so providing a different value recomposes the whole subtree
     * under the provider instead of tracking individual readers. Where no provider is present, a
     * read falls back to the DefaultTypographyProvider factory passed here.
     */
    @NotNull
    public static final ProvidableCompositionLocal LocalTypography = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultTypographyProvider());

    /**
     * Builds every text style of the theme in the given color from the font and dimension resources.
     * The first styles pack their sizes with unit type 4294967296L (sp).
     */
    @NotNull
    public static final DeprecatedAffirmTypography createTypography(long color, @Nullable Composer composer) {
        // A null composer throws NullPointerException here, before any style is built. This call
        // is matched by composer.endReplaceGroup() just before the return, so any new style must be built
        // between the two and no path may return early.
        composer.startReplaceGroup(-1678448425);
        // Each style creates its own FontFamily, even where a font resource repeats, as
        // calibre_bold does for title1, title2 and title3Bold, so editing one style's font line
        // never changes another style. mangueira_black appears only here.
        androidx.compose.ui.text.font.FontFamily largeTitleFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.mangueira_black));
        // The first five styles give the unit explicitly through androidx.compose.ui.unit.TextUnitKt.h. From the subhead style
        // on, sizes and line heights go through the one-argument androidx.compose.ui.unit.TextUnitKt.e instead.
        long largeTitleSize = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.largeTitleTextSize, composer, 0), 4294967296L);
        // dimensionResource is a composable read of a Dp value from the resources, which is why it
        // takes the composer; per-configuration resource overrides therefore reach these styles
        // without code changes.
        long largeTitleLineHeight = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.largeTitleLineHeight, composer, 0), 4294967296L);
        // The last argument moves with the tracking value in the fifth position: the seven styles
        // passing a LetterSpacings value end with 16645980, while the styles passing 0L there end
        // with 16646108. Keep the two in step when adding or removing tracking on a style.
        androidx.compose.ui.text.TextStyle largeTitle = new androidx.compose.ui.text.TextStyle(color, largeTitleSize, null, largeTitleFontFamily, LetterSpacings.largeTitleTracking, 0, largeTitleLineHeight, null, 16645980);

        androidx.compose.ui.text.font.FontFamily title1FontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_bold));
        long title1Size = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title1TextSize, composer, 0), 4294967296L);
        long title1LineHeight = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title1LineHeight, composer, 0), 4294967296L);
        // title1 passes no tracking, hence 0L and 16646108. title1SemiBold further down reads the
        // same title1TextSize and title1LineHeight with calibre_semibold, so changing either
        // dimension affects both styles.
        androidx.compose.ui.text.TextStyle title1 = new androidx.compose.ui.text.TextStyle(color, title1Size, null, title1FontFamily, 0L, 0, title1LineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily title2FontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_bold));
        long title2Size = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2TextSize, composer, 0), 4294967296L);
        long title2LineHeight = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2LineHeight, composer, 0), 4294967296L);
        // title2 shares title2TextSize and title2LineHeight with title2SemiBold (calibre_semibold)
        // and title2Semibold (calibre_medium) below; those two pack the values with the
        // one-argument call instead of the explicit unit used here.
        androidx.compose.ui.text.TextStyle title2 = new androidx.compose.ui.text.TextStyle(color, title2Size, null, title2FontFamily, 0L, 0, title2LineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily title2DisplayFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.mangueira_bold));
        long title2DisplaySize = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2DisplayTextSize, composer, 0), 4294967296L);
        long title2DisplayLineHeight = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2DisplayLineHeight, composer, 0), 4294967296L);
        // title2Display pairs mangueira_bold with title2DisplayTracking, a negative em amount that
        // draws letters closer: -0.00535 em at 28 sp tightens each gap by about 0.15 sp.
        androidx.compose.ui.text.TextStyle title2Display = new androidx.compose.ui.text.TextStyle(color, title2DisplaySize, null, title2DisplayFontFamily, LetterSpacings.title2DisplayTracking, 0, title2DisplayLineHeight, null, 16645980);

        androidx.compose.ui.text.font.FontFamily title3FontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_regular));
        long title3Size = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3TextSize, composer, 0), 4294967296L);
        long title3LineHeight = androidx.compose.ui.unit.TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3TextSize, composer, 0), 4294967296L);
        androidx.compose.ui.text.TextStyle title3 = new androidx.compose.ui.text.TextStyle(color, title3Size, null, title3FontFamily, 0L, 0, title3LineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily title3SemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium));
        long subheadSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3TextSize, composer, 0));
        long subheadLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3TextSize, composer, 0));
        androidx.compose.ui.text.TextStyle subhead = new androidx.compose.ui.text.TextStyle(color, subheadSize, null, title3SemiBoldFontFamily, 0L, 0, subheadLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily title3BoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_bold));
        long title3BoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3TextSize, composer, 0));
        long title3BoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3DisplayLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle title3Bold = new androidx.compose.ui.text.TextStyle(color, title3BoldSize, null, title3BoldFontFamily, 0L, 0, title3BoldLineHeight, null, 16646108);

        // title3Display uses mangueira_bold like title2Display but passes no tracking, and reads
        // its own title3DisplayTextSize and title3DisplayLineHeight; title3Bold above also reads
        // that same line-height dimension.
        androidx.compose.ui.text.font.FontFamily title3DisplayBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.mangueira_bold));
        long title3DisplaySize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3DisplayTextSize, composer, 0));
        long title3DisplayLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3DisplayLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle title3Display = new androidx.compose.ui.text.TextStyle(color, title3DisplaySize, null, title3DisplayBoldFontFamily, 0L, 0, title3DisplayLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily footnoteMediumFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium));
        long footnoteSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.footnoteTextSize, composer, 0));
        long footnoteLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.footnoteLineHeight, composer, 0));
        // footnote and footnoteSemiBold read the same footnoteTextSize, footnoteLineHeight and
        // footnoteTracking and differ only in font, calibre_medium here and calibre_semibold
        // later; footnoteRegular shares the size but has its own line height and tracking.
        androidx.compose.ui.text.TextStyle footnote = new androidx.compose.ui.text.TextStyle(color, footnoteSize, null, footnoteMediumFontFamily, LetterSpacings.footnoteTracking, 0, footnoteLineHeight, null, 16645980);

        androidx.compose.ui.text.font.FontFamily subheadSemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium));
        long bodySize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.subheadTextSize, composer, 0));
        long bodyLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.subheadLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle body = new androidx.compose.ui.text.TextStyle(color, bodySize, null, subheadSemiBoldFontFamily, 0L, 0, bodyLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily bodySemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium));
        long bodySemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyTextSize, composer, 0));
        long bodySemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyLineHeight, composer, 0));
        // bodySemiBold, bodyRegular, bodySemiBold2 and bodyTextAlignmentCenter all read
        // bodyTextSize and bodyLineHeight, so those two dimensions drive four styles; among them
        // only the fonts and, for bodyTextAlignmentCenter, the sixth and last arguments differ.
        androidx.compose.ui.text.TextStyle bodySemiBold = new androidx.compose.ui.text.TextStyle(color, bodySemiBoldSize, null, bodySemiBoldFontFamily, 0L, 0, bodySemiBoldLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily headlineFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium));
        long headlineSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.headlineTextSize, composer, 0));
        long headlineLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.headlineLineHeight, composer, 0));
        // headline and headlineSemiBold use the same headline dimensions; only the font resource
        // differs, calibre_medium here and calibre_semibold for the other.
        androidx.compose.ui.text.TextStyle headline = new androidx.compose.ui.text.TextStyle(color, headlineSize, null, headlineFontFamily, 0L, 0, headlineLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily captionFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long captionSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.captionTextSize, composer, 0));
        long captionLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.captionLineHeight, composer, 0));
        // The caption style is held in citationBody and goes to the ninth constructor slot. It
        // combines calibre_semibold with captionTracking, 0.025 em, the widest tracking in
        // LetterSpacings: at a 12 sp size that adds 0.3 sp between letters.
        androidx.compose.ui.text.TextStyle citationBody = new androidx.compose.ui.text.TextStyle(color, captionSize, null, captionFontFamily, LetterSpacings.captionTracking, 0, captionLineHeight, null, 16645980);

        androidx.compose.ui.text.font.FontFamily title1SemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long title1SemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title1TextSize, composer, 0));
        long title1SemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title1LineHeight, composer, 0));
        // Same two title1 dimensions as title1, but packed with the one-argument call and drawn in
        // calibre_semibold.
        androidx.compose.ui.text.TextStyle title1SemiBold = new androidx.compose.ui.text.TextStyle(color, title1SemiBoldSize, null, title1SemiBoldFontFamily, 0L, 0, title1SemiBoldLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily title2SemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long title2SemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2TextSize, composer, 0));
        long title2SemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2LineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle title2SemiBold = new androidx.compose.ui.text.TextStyle(color, title2SemiBoldSize, null, title2SemiBoldFontFamily, 0L, 0, title2SemiBoldLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily title2MediumFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium));
        long title2MediumSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2TextSize, composer, 0));
        long title2MediumLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title2LineHeight, composer, 0));
        // Named title2Semibold with a lower-case b and built with calibre_medium; it is a
        // different style from title2SemiBold just above. It fills the 13th constructor slot,
        // while title2SemiBold fills the 11th.
        androidx.compose.ui.text.TextStyle title2Semibold = new androidx.compose.ui.text.TextStyle(color, title2MediumSize, null, title2MediumFontFamily, 0L, 0, title2MediumLineHeight, null, 16646108);

        // The suffix 2 is required because title3SemiBoldFontFamily is already declared for the
        // subhead style. This is the only style that reads title3LineHeight.
        androidx.compose.ui.text.font.FontFamily title3SemiBoldFontFamily2 = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long title3SemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3TextSize, composer, 0));
        long title3SemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title3LineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle title3SemiBold = new androidx.compose.ui.text.TextStyle(color, title3SemiBoldSize, null, title3SemiBoldFontFamily2, 0L, 0, title3SemiBoldLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily title4MediumFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium));
        long title4Size = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title4TextSize, composer, 0));
        long title4LineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.title4LineHeight, composer, 0));
        // title4 alone reads title4TextSize and title4LineHeight; it goes to the 15th slot, right
        // after subhead.
        androidx.compose.ui.text.TextStyle title4 = new androidx.compose.ui.text.TextStyle(color, title4Size, null, title4MediumFontFamily, 0L, 0, title4LineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily footnoteRegularFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_regular));
        long footnoteRegularSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.footnoteTextSize, composer, 0));
        long footnoteRegularLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.footnoteRegularLineHeight, composer, 0));
        // footnoteRegular uses calibre_regular with footnoteRegularTracking, 0.0138 em, roughly
        // 0.19 sp per gap at a 14 sp size, and footnoteRegularLineHeight in place of
        // footnoteLineHeight.
        androidx.compose.ui.text.TextStyle footnoteRegular = new androidx.compose.ui.text.TextStyle(color, footnoteRegularSize, null, footnoteRegularFontFamily, LetterSpacings.footnoteRegularTracking, 0, footnoteRegularLineHeight, null, 16645980);

        androidx.compose.ui.text.font.FontFamily footnoteSemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long footnoteSemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.footnoteTextSize, composer, 0));
        long footnoteSemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.footnoteLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle footnoteSemiBold = new androidx.compose.ui.text.TextStyle(color, footnoteSemiBoldSize, null, footnoteSemiBoldFontFamily, LetterSpacings.footnoteTracking, 0, footnoteSemiBoldLineHeight, null, 16645980);

        androidx.compose.ui.text.font.FontFamily subheadRegularFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_regular));
        long subheadRegularSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.subheadTextSize, composer, 0));
        long subheadRegularLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.subheadLineHeight, composer, 0));
        // subheadRegular and subheadSemiBold read subheadTextSize and subheadLineHeight, the same
        // two dimensions the style stored in body reads, so a change to either dimension touches
        // three styles.
        androidx.compose.ui.text.TextStyle subheadRegular = new androidx.compose.ui.text.TextStyle(color, subheadRegularSize, null, subheadRegularFontFamily, 0L, 0, subheadRegularLineHeight, null, 16646108);

        // The suffix 2 avoids clashing with subheadSemiBoldFontFamily, which is already declared
        // for body.
        androidx.compose.ui.text.font.FontFamily subheadSemiBoldFontFamily2 = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long subheadSemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.subheadTextSize, composer, 0));
        long subheadSemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.subheadLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle subheadSemiBold = new androidx.compose.ui.text.TextStyle(color, subheadSemiBoldSize, null, subheadSemiBoldFontFamily2, 0L, 0, subheadSemiBoldLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily bodyRegularFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_regular));
        long bodyRegularSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyTextSize, composer, 0));
        long bodyRegularLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle bodyRegular = new androidx.compose.ui.text.TextStyle(color, bodyRegularSize, null, bodyRegularFontFamily, 0L, 0, bodyRegularLineHeight, null, 16646108);

        // bodySemiBoldFontFamily already names the calibre_medium family of bodySemiBold, hence
        // the suffix; this one holds calibre_semibold.
        androidx.compose.ui.text.font.FontFamily bodySemiBoldFontFamily2 = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long bodySemiBold2Size = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyTextSize, composer, 0));
        long bodySemiBold2LineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle bodySemiBold2 = new androidx.compose.ui.text.TextStyle(color, bodySemiBold2Size, null, bodySemiBoldFontFamily2, 0L, 0, bodySemiBold2LineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily headlineSemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long headlineSemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.headlineTextSize, composer, 0));
        long headlineSemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.headlineLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle headlineSemiBold = new androidx.compose.ui.text.TextStyle(color, headlineSemiBoldSize, null, headlineSemiBoldFontFamily, 0L, 0, headlineSemiBoldLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily largeTitleSemiBoldFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_semibold));
        long largeTitleSemiBoldSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.largeTitleTextSize, composer, 0));
        long largeTitleSemiBoldLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.largeTitleLineHeight, composer, 0));
        // largeTitleSemiBold reuses every large-title input, including largeTitleTracking of
        // 0.00625 em (0.2 sp at 32 sp). It replaces mangueira_black with calibre_semibold and
        // packs the dimensions with the one-argument call.
        androidx.compose.ui.text.TextStyle largeTitleSemiBold = new androidx.compose.ui.text.TextStyle(color, largeTitleSemiBoldSize, null, largeTitleSemiBoldFontFamily, LetterSpacings.largeTitleTracking, 0, largeTitleSemiBoldLineHeight, null, 16645980);

        androidx.compose.ui.text.font.FontFamily bodyTextAlignmentCenterFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_regular));
        long bodyTextAlignmentCenterSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyTextSize, composer, 0));
        long bodyTextAlignmentCenterLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bodyLineHeight, composer, 0));
        // The only style that passes 3 instead of 0 as the sixth argument, and the only one ending
        // with 16613340; keep that ending paired with the 3 if this style is copied or edited.
        androidx.compose.ui.text.TextStyle bodyTextAlignmentCenter = new androidx.compose.ui.text.TextStyle(color, bodyTextAlignmentCenterSize, null, bodyTextAlignmentCenterFontFamily, 0L, 3, bodyTextAlignmentCenterLineHeight, null, 16613340);

        androidx.compose.ui.text.font.FontFamily monoFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.alma_mono_bold));
        long monoSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.monoTextSize, composer, 0));
        long monoLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.monoLineHeight, composer, 0));
        // mono is the only style on alma_mono_bold and the only reader of the mono dimensions.
        androidx.compose.ui.text.TextStyle mono = new androidx.compose.ui.text.TextStyle(color, monoSize, null, monoFontFamily, 0L, 0, monoLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily heroFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.axiforma_medium));
        long heroNumberSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.heroNumberTextSize, composer, 0));
        long heroNumberLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.heroNumberLineHeight, composer, 0));
        // The numeric styles use axiforma fonts: heroNumber and superHeroNumber use
        // axiforma_medium, displayHeroNumber and numericInputText use axiforma_regular, and each
        // has its own text-size dimension.
        androidx.compose.ui.text.TextStyle heroNumber = new androidx.compose.ui.text.TextStyle(color, heroNumberSize, null, heroFontFamily, 0L, 0, heroNumberLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily displayFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.axiforma_regular));
        long displayHeroNumberSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.displayHeroNumberTextSize, composer, 0));
        long displayHeroNumberLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.largeTitleLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle displayHeroNumber = new androidx.compose.ui.text.TextStyle(color, displayHeroNumberSize, null, displayFontFamily, 0L, 0, displayHeroNumberLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily superFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.axiforma_medium));
        long superHeroNumberSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.superHeroNumberTextSize, composer, 0));
        long superHeroNumberLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.superHeroNumberLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle superHeroNumber = new androidx.compose.ui.text.TextStyle(color, superHeroNumberSize, null, superFontFamily, 0L, 0, superHeroNumberLineHeight, null, 16646108);

        androidx.compose.ui.text.font.FontFamily numericInputFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.axiforma_regular));
        long numericInputSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.numericInputTextSize, composer, 0));
        long numericInputLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.numericInputLineHeight, composer, 0));
        // numericInputText alone reads the numericInput dimensions and is the last style built
        // with the caller's color.
        androidx.compose.ui.text.TextStyle numericInputText = new androidx.compose.ui.text.TextStyle(color, numericInputSize, null, numericInputFontFamily, 0L, 0, numericInputLineHeight, null, 16646108);

        long dateTileMonthSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.dateTileMonthTextSize, composer, 0));
        long dateTileMonthLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.dateTileMonthTextSize, composer, 0));
        // dateTileMonth, bottomSmall and the style built inside the constructor call are the only
        // ones passing 0L instead of color first and ending in 16646109, so the caller's color
        // never reaches them. Their font families are created inline rather than in locals.
        androidx.compose.ui.text.TextStyle dateTileMonth = new androidx.compose.ui.text.TextStyle(0L, dateTileMonthSize, null, androidx.compose.ui.text.font.FontFamilyKt.FontFamily(
                androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium)), 0L, 0, dateTileMonthLineHeight, null, 16646109);

        long bottomSmallSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bottomSmallSize, composer, 0));
        long bottomSmallLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bottomSmallLineHeight, composer, 0));
        androidx.compose.ui.text.TextStyle bottomSmall = new androidx.compose.ui.text.TextStyle(0L, bottomSmallSize, null, androidx.compose.ui.text.font.FontFamilyKt.FontFamily(
                androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium)), 0L, 0, bottomSmallLineHeight, null, 16646109);

        // The bottom-medium size and line height are read here, but their TextStyle is built only
        // as the 35th constructor argument below.
        long bottomMediumSize = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bottomMediumSize, composer, 0));
        long bottomMediumLineHeight = androidx.compose.ui.unit.TextUnitKt.e(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(Dimens.bottomMediumLineHeight, composer, 0));
        // Passes 35 styles by position, every one a TextStyle, so a swapped pair still compiles
        // and only this list decides which style fills which slot. The slot order does not follow
        // the build order above: title3Bold is sixth, headline eighth, subhead fourteenth and
        // footnote eighteenth.
        DeprecatedAffirmTypography carouselTypography = new DeprecatedAffirmTypography(
                largeTitle, title1, title2, title2Display, title3, title3Bold,
                title3Display, headline, citationBody, title1SemiBold, title2SemiBold, title3SemiBold,
                title2Semibold, subhead, title4, footnoteRegular, footnoteSemiBold, footnote,
                subheadRegular, subheadSemiBold, body, bodyRegular, bodySemiBold2, bodySemiBold,
                headlineSemiBold, largeTitleSemiBold, bodyTextAlignmentCenter, mono,
                heroNumber, displayHeroNumber, superHeroNumber, numericInputText,
                dateTileMonth, bottomSmall, new androidx.compose.ui.text.TextStyle(0L, bottomMediumSize, null,
                        androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.a(FontResources.calibre_medium)),
                        0L, 0, bottomMediumLineHeight, null, 16646109));

        composer.endReplaceGroup();
        // A new object is returned on every call and nothing is cached here, so each call builds
        // all 35 styles and their font families again.
        return carouselTypography;
    }
}
