/*
 * A shared-instance Compose modifier factory that pads a modifier by the theme's
 * screenHorizontalMargin, as the false branch of RowConditionalPaddingModifier does, but without
 * the theme check.
 */
package com.eldarix.ui.components.row;

import affirm.theme.AffirmDimensions;
import affirm.theme.CustomDimensionsHolder;
import androidx.compose.ui.Modifier;
import app.onboarding.compose.PlaceholderComposables;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class RowPaddingModifier implements Function3 {
    public static final RowPaddingModifier INSTANCE = new RowPaddingModifier();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        PlaceholderComposables.placeholder((Number) obj3, modifier, "$this$composed", composer, 1551300096);
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.j(modifier, 0.0f, 0.0f, ((AffirmDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenHorizontalMargin, 0.0f, 11);
        // Closes a group not opened in this method, so it must stay after the padding is built.
        composer.endReplaceGroup();
        return padded;
    }
}
