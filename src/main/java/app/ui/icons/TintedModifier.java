package app.ui.icons;

import theme.AppColors;
import theme.BackgroundColors;
import affirm.theme.CustomDimensionsHolder;
import theme.Dimensions;
import affirm.theme.ThemeColors;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import composeutil.ComposedModifierSupport;
import shapes.BorderStrokes;

import kotlin.jvm.functions.Function3;

import runtime.ComposeContext;

/**
 * Composed modifier: the page background (the inverse color when $isDark) in BorderStrokes.shape,
 * then iconLarge through h_2.o.
 */
public final class TintedModifier implements Function3 {
    public final boolean $isDark;

    public TintedModifier(boolean z) {
        this.$isDark = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        ComposeContext composer = (ComposeContext) obj2;
        ComposedModifierSupport.enter((Number) obj3, modifier, "$this$composed", composer, 1921825480);
        // The outer group around the color choice closes right after BackgroundKt.b. Nested branch
        // groups must stay balanced inside it.
        composer.startGroup(-246716527);

        long bgColor;
        if (this.$isDark) {
            // Separate group keys per branch keep the two color paths apart in the composer.
            composer.startGroup(-246668911);
            BackgroundColors backgroundColors = ((AppColors) composer.consume(ThemeColors.localColors))
                    .backgroundColors;
            composer.endGroup();
            bgColor = backgroundColors.colorBgPagePrimaryInverse;
        } else {
            composer.startGroup(-246584808);
            BackgroundColors backgroundColors = ((AppColors) composer.consume(ThemeColors.localColors))
                    .backgroundColors;
            composer.endGroup();
            bgColor = backgroundColors.colorBgPagePrimary;
        }
        Modifier ret = BackgroundKt.b(modifier, bgColor, BorderStrokes.shape);

        composer.endGroup();

        composer.startGroup(-1393421621);
        float size = ((Dimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions))
                .iconLarge;
        composer.endGroup();

        Modifier sized = androidx.compose.foundation.layout.h_2.o(ret, size);
        // This method has no matching startGroup, so this closes the group left open by
        // ComposedModifierSupport.enter.
        composer.endGroup();
        return sized;
    }
}
