/*
 * Modifier factory run inside a composition: invoke reads density, typography and dimension locals
 * from the Composer (its second argument, named flags) to derive one float, and returns the
 * receiver modifier passed through SizeKt.r with that float.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import app.onboarding.compose.PlaceholderComposables;
import kotlin.jvm.functions.Function3;
import affirm.theme.CustomDimensionsHolder;
import theme.DeprecatedTypography;
import theme.Dimensions;
import affirm.theme.TypographyKt;

public final class ComposedPaddingModifier implements Function3 {
    @Override
    public final Object invoke(Object o, Object flags, Object number) {
        Modifier modifier = (Modifier) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) flags;
        PlaceholderComposables.placeholder((Number) number, modifier, "$this$composed", composer, 1442840247);
        // The second float is Density.P applied to the subheadMedium style's b.c, doubled, plus
        // screenVerticalXSmallMargin; if P yields 20 and the margin is 8, the value is 20 * 2 + 8
        // = 48.
        Modifier padded = androidx.compose.foundation.layout.SizeKt.r(modifier, 0.0F,
                ((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).P(((DeprecatedTypography) composer.consume(TypographyKt.LocalTypography)).subheadMedium.b.c) * 2 + ((Dimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenVerticalXSmallMargin,
                0.0F,
                0.0F, 13);
        composer.endReplaceGroup();
        return padded;
    }
}
