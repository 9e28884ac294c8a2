/*
 * A Compose modifier factory used through one shared INSTANCE. invoke pads the given modifier by
 * endPadding. It uses the theme's screenHorizontalXSmallMargin when the LocalThemeDefaults flag is
 * true and screenHorizontalMargin otherwise.
 */
package com.eldarix.ui.components.row;

import affirm.theme.AffirmDimensions;
import theme.AppThemeKt;
import affirm.theme.CustomDimensionsHolder;
import androidx.compose.ui.Modifier;
import app.onboarding.compose.PlaceholderComposables;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class RowConditionalPaddingModifier implements Function3 {
    public static final RowConditionalPaddingModifier INSTANCE = new RowConditionalPaddingModifier();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        PlaceholderComposables.placeholder((Number) obj3, modifier, "$this$composed", composer, 1814442665);
        float endPadding;
        // Each branch reads the dimension inside its own replace group with a distinct key, which
        // keeps the two branches' composition state apart.
        if (((Boolean) composer.consume(AppThemeKt.getLocalThemeDefaults())).booleanValue()) {
            composer.startReplaceGroup(663667258);
            endPadding = ((AffirmDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenHorizontalXSmallMargin;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(663777184);
            endPadding = ((AffirmDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenHorizontalMargin;
            composer.endReplaceGroup();
        }
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.j(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11);
        // This endReplaceGroup has no matching start in this method, so it closes a group opened
        // before it. Keep it last, after both branch groups are closed.
        composer.endReplaceGroup();
        return padded;
    }
}
