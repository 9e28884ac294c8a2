/*
 * Draws a two-part loading placeholder inside a box scope. The first part is a Box filled with the
 * gray30 theme color and clipped with a shape built from cornerRadiusXSmall. The second part is a
 * divider. Both widths are half of the box scope's d() value minus the screen horizontal margin.
 * The Box height comes from the logo_hero_grid_image_height dimension, and the divider height
 * comes from shimmerPlaceholderHeight. The sizes and colors are read from the
 * LocalCustomDimensions and LocalColors composition locals. Drawing is skipped only when the flags
 * and the composer allow it.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import app.resources2.Dimens;
import app.shimmer.HorizontalDivider;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import theme.ColorPalette;
import theme.CustomDimensions;
import affirm.theme.CustomDimensionsHolder;
import affirm.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxScope;

public final class HeroHeaderLambda implements Function4 {
    /**
     * This field holds the BoxScope the content runs in. Only its d() value is read, once for each
     * of the two parts.
     */
    public final BoxScope scrollState;

    public HeroHeaderLambda(BoxScope scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        // The fourth argument carries the changed flags. The first two arguments are unboxed and
        // then not used.
        int condition = ((Number) p4).intValue();
        // Drawing is skipped only when bit 7 is set, bit 0 is clear and composer.getSkipping() returns true.
        // 129 covers bits 0 and 7.
        if ((condition & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion imagePlaceholderModifier = Modifier.Companion;
            ProvidableCompositionLocal localDimensions = CustomDimensionsHolder.LocalCustomDimensions;
            // Width available to the placeholder: d() minus screenHorizontalMargin. For example,
            // 360 minus 16 gives 344.
            float scrollState = this.scrollState.d() - ((CustomDimensions) composer.consume(localDimensions)).screenHorizontalMargin;
            // This is the divisor for that width, not a height. Each part gets half, so 344 / 2 =
            // 172.
            float placeholderHeight = 2;

            Modifier placeholderImageModifier = androidx.compose.foundation.layout.SizeKt.s(imagePlaceholderModifier, scrollState / placeholderHeight);
            // The height is the logo_hero_grid_image_height dimension resource, resolved through
            // the composer.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.g(placeholderImageModifier, PrimitiveResources_androidKt.dimensionResource(Dimens.logo_hero_grid_image_height, composer, 0));
            // The clip is chained before the background. In Compose modifier order, the gray30
            // fill drawn by the next step therefore stays inside the clip shape, even though it is
            // given a rectangle shape.
            Modifier automatedModifiers = androidx.compose.ui.draw.ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.b(((CustomDimensions) composer.consume(localDimensions)).cornerRadiusXSmall));
            long background = ((ColorPalette) composer.consume(ThemeColors.LocalColors)).gray30;
            Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.b(automatedModifiers, background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // This Box has no content, so the modifier chain alone draws the block.
            androidx.compose.foundation.layout.BoxKt.Box(backgroundModifier, composer, 0);

            // Width is recomputed the same way as for the Box, so both parts share the same half
            // width.
            float shimmerPlaceholderWidth = this.scrollState.d() - ((CustomDimensions) composer.consume(localDimensions)).screenHorizontalMargin;
            Modifier shimmerImagePlaceholderModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.s(imagePlaceholderModifier, shimmerPlaceholderWidth / placeholderHeight), ((CustomDimensions) composer.consume(localDimensions)).shimmerPlaceholderHeight);
            
            int shimmerImagePlaceholderUIModifiers = 0;
            // Flags of 0 mark no argument as changed, so the divider relies only on the modifier
            // built above.
            HorizontalDivider.Divider(shimmerImagePlaceholderModifier, composer, shimmerImagePlaceholderUIModifiers);
        }
        return Unit.INSTANCE;
    }
}
