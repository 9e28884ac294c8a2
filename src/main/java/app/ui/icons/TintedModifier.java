/*
 * Composed modifier that fills the receiver, in BorderStrokes.shape, with the theme's inverse
 * primary page background when $isDark is true and the normal one otherwise, then sizes it to the
 * theme's large icon dimension.
 */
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

import androidx.compose.runtime.Composer;

public final class TintedModifier implements Function3 {
    public final boolean $isDark;

    public TintedModifier(boolean z) {
        this.$isDark = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposedModifierSupport.enter((Number) obj3, modifier, "$this$composed", composer, 1921825480);
        // This outer group covers only the color choice and closes once the background is applied,
        // before the size lookup.
        composer.startReplaceGroup(-246716527);

        long bgColor;
        // Each branch uses its own group key, so switching $isDark replaces the group instead of
        // reusing the other branch's slots.
        if (this.$isDark) {
            composer.startReplaceGroup(-246668911);
            BackgroundColors backgroundColors = ((AppColors) composer.consume(ThemeColors.localColors))
                    .backgroundColors;
            composer.endReplaceGroup();
            bgColor = backgroundColors.colorBgPagePrimaryInverse;
        } else {
            composer.startReplaceGroup(-246584808);
            BackgroundColors backgroundColors = ((AppColors) composer.consume(ThemeColors.localColors))
                    .backgroundColors;
            composer.endReplaceGroup();
            bgColor = backgroundColors.colorBgPagePrimary;
        }
        // The background is applied before sizing, so the fill takes the final size set below.
        Modifier ret = BackgroundKt.b(modifier, bgColor, BorderStrokes.shape);

        composer.endReplaceGroup();

        composer.startReplaceGroup(-1393421621);
        // The size comes from the custom dimensions composition local, not the color palette, so
        // it follows changes to that local.
        float size = ((Dimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions))
                .iconLarge;
        composer.endReplaceGroup();

        Modifier sized = androidx.compose.foundation.layout.SizeKt.o(ret, size);
        // Every group this method starts is already closed here, so this call closes the group
        // opened by the enter call.
        composer.endReplaceGroup();
        return sized;
    }
}
