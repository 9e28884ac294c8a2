/*
 * Draws the notification bell icon, tinted with the theme's supplementary icon colour and labelled
 * with the notifications accessibility string for screen readers.
 */
package app.notifications;

import app.theme.AppColors;
import app.theme.IconColors;
import affirm.theme.ThemeColors;

import app.home.factory.StringIds;
import app.resources4.ResourceIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

public final class NotificationBellIcon implements Function2 {
    public final Integer $iconRes;

    public NotificationBellIcon(Integer iconRes) {
        this.$iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The icon is drawn unless p2's low two bits are 2 and the composer allows skipping.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Integer iconRes = this.$iconRes;
            // A null iconRes falls back to ResourceIds.icon_bell; any non-null value is used as
            // the drawable resource id as given.
            Painter painter = PainterResources_androidKt.painterResource(iconRes != null ? iconRes.intValue() : ResourceIds.icon_bell, composer, 0);
            // The tint comes from the AppColors provided through ThemeColors.LocalColors, so it
            // follows whatever colours the surrounding composition supplies.
            IconColors iconColors = ((AppColors) composer.consume(ThemeColors.LocalColors)).iconColors;
            IconKt.a(painter, StringResources_androidKt.stringResource(StringIds.accessibility_notifications, composer, 0), null, iconColors.colorIconSupplementary, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
