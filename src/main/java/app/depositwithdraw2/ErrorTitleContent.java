/*
 * Draws the error title string in the theme's title2 style and default text colour. The colour and
 * style are taken from composition locals each time the body runs.
 */
package app.depositwithdraw2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import resources.StringResources;
import text.TextStyleRenderer;
import androidx.compose.ui.text.style.TextAlign;
import app.resources.savings.StringIds;
import theme.AppColors;
import theme.AppTypography;
import affirm.theme.TextStyleDefaults;
import affirm.theme.ThemeColors;

/**
 * Composable body that draws the error title text.
 */
public final class ErrorTitleContent implements Function2 {
    public static final ErrorTitleContent instance = new ErrorTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped when (changed & 3) == 2 and the composer allows skipping. For
        // example, a changed value of 10 gives 10 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(composer, StringIds.savings_deposit_withdraw_error_title);
            // This call matches the message text except for the string resource and the title2
            // style in place of bodyRegular.
            TextStyleRenderer.Text(stringResource, null, ((AppColors) composer.consume(ThemeColors.LocalColors)).textColors.colorTextDefault, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TextStyleDefaults.textStyleLocal)).appRefreshTypographies.title2, composer, 0, 0, 65018);
        }
        return Unit.INSTANCE;
    }
}
