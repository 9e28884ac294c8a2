package app.search3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import theme.ColorPalette;
import affirm.theme.CustomDimensionsHolder;
import affirm.theme.ThemeColors;
import theme.ThemeDimensions;

/** Draws the given icon resource at the small icon size in the supplementary icon colour. */
public final class BadgeIconComposable implements Function2 {
    public final Integer iconRes;
    public BadgeIconComposable(Integer iconRes) { this.iconRes = iconRes; }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Nothing is drawn when changed & 3 equals 2 and c.getSkipping() is true; only app.compat.G() runs
        // then.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg; if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(iconRes, c, 0);
            // Tint is the supplementary icon colour from the current theme palette, read on each
            // draw.
            long supplementary = ((ColorPalette) c.consume(ThemeColors.LocalColors)).iconColors.colorIconSupplementary;
            // Uses iconSmall, unlike the search icons, which use iconNormal.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion.$$INSTANCE, ((ThemeDimensions) c.consume(CustomDimensionsHolder.localCustomDimensions)).iconSmall);
            IconKt.a(painter, null, modifier, supplementary, c, 48, 0);
        } else app.compat.G();
        return Unit.INSTANCE;
    }
}
