/*
 * Draws a left-arrow icon whose content description is the back-navigation accessibility string
 * and whose tint comes from the theme colours, all read through the composer. A single stateless
 * INSTANCE does this for every caller, and BackArrowComposables wraps it.
 */
package app.compose.label2;

import app.resources4.ResourceIds;
import app.resources8.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import design.theme.ColorPalette;
import design.theme.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;

public final class BackArrowContent implements Function2 {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final BackArrowContent INSTANCE = new BackArrowContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Nothing changed and the composer may skip: skip the group
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter, the string and the tint are all resolved through the composer at
            // composition time, so the theme and resources in effect above this call decide the
            // result. The third argument is null, and 0 and 4 are passed to IconKt.a as they are.
            IconKt.a(PainterResources_androidKt.painterResource(ResourceIds.icon_arrow_left, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.accessibility_back_navigation_action, composer, 0),
                    null,
                    ((ColorPalette) composer.consume(ThemeLocals.LocalColors)).iconColors.tint,
                    composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
