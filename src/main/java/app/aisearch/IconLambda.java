/*
 * Icon content used by DialogLambda's button. It gets a painter for iconRes from IconPainters, the
 * supplementary icon color from the theme's LocalColors, and the small icon size from the custom
 * dimensions local, and passes all three to IconKt.a.
 */
package app.aisearch;

import androidx.compose.ui.Modifier;
import icons.IconPainters;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import theme.AppColors;
import theme.AppDimensions;
import affirm.theme.CustomDimensionsHolder;
import theme.IconColors;
import affirm.theme.ThemeColors;

public final class IconLambda implements Function2 {
    public final Integer iconRes;

    public IconLambda(Integer iconRes) {
        this.iconRes = iconRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Draws unless the low two flag bits equal 2 and composer.getSkipping() is true. For example, flags
        // 6 skip when i() is true, and flags 7 always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.graphics.painter.Painter painter = IconPainters.painter(composer, this.iconRes);
            // The color and the size are read through composer.consume each time the body runs, so
            // they follow the values current at that composition.
            IconColors iconColors = ((AppColors) composer.consume(ThemeColors.LocalColors)).iconColors;
            IconKt.a(painter, null, androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion, ((AppDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).iconSmall), iconColors.colorIconSupplementary, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
