/*
 * Draws the drawable whose resource id arrives as the first argument, with a modifier built by
 * SizeKt.o from Modifier.Companion and the logoSmall value read from LocalCustomDimensions. It
 * runs as a composable body that takes the id, a Composer and changed flags.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import theme.AppDimensions;
import affirm.theme.CustomDimensionsHolder;

public final class IconContent implements Function3 {
    public static final IconContent INSTANCE = new IconContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iconRes = ((Number) obj).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The body is skipped only when the masked flags equal 18 and the composer is skipping.
        // With changed = 16 and an unchanged iconRes, 16 | 2 = 18 and 18 & 0x13 = 18, so it skips.
        // With changed = 0, the result is 2, so it draws.
        if ((((changed & 6) == 0 ? changed | (composer.changed(iconRes) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null,
                    androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion, ((AppDimensions) composer.consume(CustomDimensionsHolder.LocalCustomDimensions)).logoSmall),
                    null, null, 0.0f, null, composer, 48, 120);
        }
        return Unit.INSTANCE;
    }
}
