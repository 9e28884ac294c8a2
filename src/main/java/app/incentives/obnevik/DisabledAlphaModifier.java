/*
 * Composed modifier body that paints the theme's gray90 color behind the receiver in the default
 * shape and then lowers the whole result to 60% alpha.
 */
package app.incentives.obnevik;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import composeutil.ComposedModifierSupport;

import draw.AlphaModifier;

import graphics.DefaultShapes;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import theme.AppColors;
import affirm.theme.ThemeColors;

public final class DisabledAlphaModifier implements Function3 {
    public static final DisabledAlphaModifier INSTANCE = new DisabledAlphaModifier();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposedModifierSupport.enter((Number) obj3, modifier, "$this$composed", composer, -705465202);
        long color = ((AppColors) composer.consume(ThemeColors.localColors)).gray90;
        // The background comes before alpha, so the dimming covers both the gray fill and the
        // content.
        Modifier background = BackgroundKt.b(modifier, color, DefaultShapes.shape);
        // Dimmed to 60% opacity
        Modifier result = AlphaModifier.alpha(background, 0.6F);
        // No startReplaceGroup in this method is still open here, so this call closes the group
        // opened by the enter call.
        composer.endReplaceGroup();
        return result;
    }
}
