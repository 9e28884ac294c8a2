/*
 * Draws the filled pin icon as a composable lambda: it loads icon_pin_filled as a painter, labels
 * it with the StringIds.atm string as its content description, sizes it to the theme's iconSize
 * and tints it with the theme's iconColor. Both theme values are read through the composer from
 * DimensionLocals.LocalDimensions and ColorLocals.LocalColors, so a different theme provided above
 * this content changes them. PinIconHolder wraps the single INSTANCE.
 */
package app.pelreno.ui;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.ImageKt;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.resources.savings.StringIds;
import app.resources4.ResourceIds;
import app.text.StringResources;
import app.theme.ColorLocals;
import app.theme.DimensionLocals;
import affirm.theme.ThemeColors;
import app.theme.ThemeDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PinIconContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final PinIconContent INSTANCE = new PinIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // earlier output is kept: for mask 6, 6 & 3 = 2, so it skips; for mask 0, 0 & 3 = 0, so it
        // draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String description = StringResources.string(composer, StringIds.atm);
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion,
                    ((ThemeDimensions) composer.consume(DimensionLocals.LocalDimensions)).iconSize);
            long color = ((ThemeColors) composer.consume(ColorLocals.LocalColors)).iconColor;
            // Tint filter: platform blend-mode filter from API 29, PorterDuff filter before that
            ColorFilter colorFilter = new ColorFilter(color, 5,
                    Build.VERSION.SDK_INT >= 29 ? androidx.compose.ui.graphics.ColorFilter.Companion.a(color, 5) : new PorterDuffColorFilter(ColorKt.j(color), androidx.compose.ui.graphics.AndroidBlendMode_androidKt.b(5)));
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(ResourceIds.icon_pin_filled, composer, 0), description, modifier, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0F, colorFilter, composer, 24576, 40);
        }
        return Unit.INSTANCE;
    }
}
