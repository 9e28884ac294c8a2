/*
 * Draws a close control into the current composition. First comes a circular box, sized from the
 * theme's size7 dimension and filled with the primary surface colour. Then comes a close icon
 * tinted with the theme's default dark static icon colour. Theme values are read through
 * composer.consume on the LocalCustomDimensions and LocalColors composition locals, so they follow
 * the theme provided above this block. From API 29 up, the platform colour filter comes from the
 * Compose ColorFilter factory; below that, a PorterDuffColorFilter is built from the tint.
 */
package app.carousel3;

import androidx.compose.ui.Modifier;

import theme.AppColors;
import theme.AppDimensions;
import affirm.theme.CustomDimensionsHolder;
import affirm.theme.ThemeColors;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources4.ResourceIds;
import app.resources8.StringIds;

import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.Composer;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    /**
     * One shared instance serves every call, since the class holds no state.
     */
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
        // nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Size is applied before the circular clip in the modifier chain, so the clip works on
            // the sized bounds.
            Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion.a, ((AppDimensions) composer.consume(CustomDimensionsHolder.LocalCustomDimensions)).size7), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            long backgroundColor = ((AppColors) composer.consume(ThemeColors.LocalColors)).backgroundColors.colorBgSurfacePrimary;
            // The background is given a rectangle shape, but the circular clip earlier in the
            // chain trims it to a circle.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.b(modifier, backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(ResourceIds.icon_close, composer, 0);
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.close, composer, 0);
            // This one tint value feeds both the colour filter and the androidx.compose.ui.graphics.ColorFilter passed below.
            long tint = ((AppColors) composer.consume(ThemeColors.LocalColors)).iconColors.colorIconDefaultDarkStatic;
            ColorFilter colorFilter;
            // the tint filter is built differently before API 29
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = androidx.compose.ui.graphics.ColorFilter.Companion.a(tint, 5);
            } else {
                int tintArgb = ColorKt.j(tint);
                PorterDuff.Mode mode = AndroidBlendMode_androidKt.b(5);
                colorFilter = new PorterDuffColorFilter(tintArgb, mode);
            }
            // Image receives the tint, the same mode value 5 and the platform filter picked above,
            // so both API branches end in the same call.
            androidx.compose.foundation.ImageKt.Image(painter, contentDescription, null, null, null, 0.0f, new androidx.compose.ui.graphics.ColorFilter(tint, 5, colorFilter), composer, 0, 60);
        }
        // Both branches return Unit, since a Kotlin Function2 must give back an object.
        return Unit.INSTANCE;
    }
}
