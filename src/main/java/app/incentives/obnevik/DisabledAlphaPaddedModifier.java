/*
 * Composed modifier body that clips the receiver to BorderStrokes.shape, paints the theme's gray90
 * color behind it in the default shape, and dims the result to 60% alpha.
 */
package app.incentives.obnevik;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import composeutil.ComposedModifierSupport;

import draw.AlphaModifier;
import draw.BackgroundModifier;

import graphics.DefaultShapes;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import shapes.BorderStrokes;

import theme.AppColors;
import affirm.theme.ThemeColors;

public final class DisabledAlphaPaddedModifier implements Function3 {
    public static final DisabledAlphaPaddedModifier INSTANCE = new DisabledAlphaPaddedModifier();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposedModifierSupport.enter((Number) obj3, modifier, "$this$composed", composer, -1187256983);
        // Clipping first means the later gray background and the dimmed content are both drawn
        // inside BorderStrokes.shape.
        Modifier clipped = BackgroundModifier.clip(modifier, BorderStrokes.shape);
        long color = ((AppColors) composer.consume(ThemeColors.localColors)).gray90;
        Modifier background = BackgroundKt.b(clipped, color, DefaultShapes.shape);
        // Dimmed to 60% opacity
        Modifier result = AlphaModifier.alpha(background, 0.6F);
        // This closes the group opened by the enter call, because this method starts no group of
        // its own.
        composer.endReplaceGroup();
        return result;
    }
}
