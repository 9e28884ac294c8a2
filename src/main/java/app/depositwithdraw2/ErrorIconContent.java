/*
 * Draws a warning icon with Icon2.Icon. The icon is sized from the theme's size10 dimension and
 * tinted with the accent red icon colour, and it uses the error title string as its content
 * description. The dimensions and colours are read from composition locals, so the icon follows
 * whatever theme is current.
 */
package app.depositwithdraw2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import material.Icon2;
import resources.StringResources;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.resources4.ResourceIds;
import app.resources.savings.StringIds;
import theme.AppColors;
import theme.AppDimensions;
import affirm.theme.CustomDimensionsHolder;
import affirm.theme.ThemeColors;

/**
 * Composable body that draws the warning icon of the error content.
 */
public final class ErrorIconContent implements Function2 {
    public static final ErrorIconContent instance = new ErrorIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The draw is skipped when the low two bits of the changed value are 2 and the composer
        // reports it can skip. A changed value of 2 skips, while 0 draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.o(Modifier.Companion, ((AppDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).size10);
            // The painter and the description string are resolved through the composer during this
            // composition. The size Modifier is built by SizeKt.o from the themed dimension.
            Icon2.Icon(PainterResources_androidKt.painterResource(ResourceIds.icon_warning, composer, 0), StringResources.stringResource(composer, StringIds.savings_deposit_withdraw_error_title), modifier, ((AppColors) composer.consume(ThemeColors.LocalColors)).iconColors.colorIconAccentRed, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
