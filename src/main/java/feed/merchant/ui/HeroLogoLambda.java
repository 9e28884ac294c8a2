/*
 * Draws the same two-part placeholder as the hero header: a gray30, clipped Box sized from the
 * logo_hero_grid_image_height dimension, then a divider sized from shimmerPlaceholderHeight. Both
 * widths are half of the box scope's d() value minus the screen horizontal margin. Sizes and
 * colors come from the LocalCustomDimensions and LocalColors composition locals. The skip path is
 * taken only when the flags and the composer allow it.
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

public final class HeroLogoLambda implements Function4 {
    /**
     * This field holds the BoxScope the content runs in, not scroll state. Its d() value is read
     * twice for each draw.
     */
    public final BoxScope scrollState;

    public HeroLogoLambda(BoxScope scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        // Only the fourth argument, the changed flags, affects control flow. The first two
        // arguments are unboxed and dropped.
        int condition = ((Number) p4).intValue();
        // 129 covers bits 0 and 7. Drawing is skipped only when bit 7 is set, bit 0 is clear and
        // composer.getSkipping() returns true.
        if ((condition & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion imagePlaceholderModifier = Modifier.Companion;
            ProvidableCompositionLocal localDimensions = CustomDimensionsHolder.LocalCustomDimensions;
            // Usable width is d() minus screenHorizontalMargin. For example, 400 minus 20 gives
            // 380.
            float scrollState = this.scrollState.d() - ((CustomDimensions) composer.consume(localDimensions)).screenHorizontalMargin;
            // This value divides the width and does not set a height. Each part is 380 / 2 = 190
            // wide.
            float placeholderHeight = 2;

            Modifier placeholderImageModifier = androidx.compose.foundation.layout.SizeKt.s(imagePlaceholderModifier, scrollState / placeholderHeight);
            // The Box height is the logo_hero_grid_image_height dimension resource, resolved
            // through the composer.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.g(placeholderImageModifier, PrimitiveResources_androidKt.dimensionResource(Dimens.logo_hero_grid_image_height, composer, 0));
            // The clip comes before the background in the chain. In Compose modifier order, the
            // gray30 fill below therefore stays inside the clip shape, even though it is drawn
            // with a rectangle shape.
            Modifier automatedModifiers = androidx.compose.ui.draw.ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.b(((CustomDimensions) composer.consume(localDimensions)).cornerRadiusXSmall));
            long background = ((ColorPalette) composer.consume(ThemeColors.LocalColors)).gray30;
            Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.b(automatedModifiers, background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // This Box has no content, so only the modifier chain draws the block.
            androidx.compose.foundation.layout.BoxKt.Box(backgroundModifier, composer, 0);

            // The width formula is repeated so the divider lines up with the Box above it.
            float shimmerPlaceholderWidth = this.scrollState.d() - ((CustomDimensions) composer.consume(localDimensions)).screenHorizontalMargin;
            Modifier shimmerImagePlaceholderModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.s(imagePlaceholderModifier, shimmerPlaceholderWidth / placeholderHeight), ((CustomDimensions) composer.consume(localDimensions)).shimmerPlaceholderHeight);

            int shimmerImagePlaceholderUIModifiers = 0;
            // Flags of 0 mark no argument as changed.
            HorizontalDivider.Divider(shimmerImagePlaceholderModifier, composer, shimmerImagePlaceholderUIModifiers);
        }
        return Unit.INSTANCE;
    }
}
