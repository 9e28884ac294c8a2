/*
 * Singleton Function3 that backs a composed Modifier: given the modifier, the composer and a
 * number, it returns the modifier with padding sized from the current theme dimensions.
 */
package app.alvevio;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import app.onboarding.compose.PlaceholderComposables;

import app.theme.AppDimensions;
import affirm.theme.CustomDimensionsHolder;

import androidx.compose.runtime.Composer;

public final class ComposedModifier implements Function3 {
    public static final ComposedModifier instance = new ComposedModifier();

    // Adds the theme's large vertical screen margin as bottom padding.
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        PlaceholderComposables.placeholder((Number) obj3, modifier, "$this$composed", composer, -839334528);
        // The margin is read through composer.consume, so it follows whichever AppDimensions is
        // provided at this point in the tree. The other three padding values are zero.
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.j(modifier, 0.0F, 0.0F, 0.0F,
                ((AppDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenVerticalLargeMargin, 7);
        composer.endReplaceableGroup();
        return padded;
    }
}
