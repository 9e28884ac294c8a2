/*
 * Leading icon content. It draws the painter for the given resource id, or the shared search icon
 * when iconRes is null. The icon is sized to the normal icon dimension and tinted with the stored
 * tint.
 */
package app.aisearch;

import androidx.compose.ui.Modifier;
import icons.IconPainters;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import app.resources4.ResourceIds;
import theme.AppDimensions;
import affirm.theme.CustomDimensionsHolder;

public final class LeadingIconLambda implements Function2 {
    public final Integer iconRes;
    /**
     * Passed unchanged as the color argument of IconKt.a.
     */
    public final long tint;

    public LeadingIconLambda(long tint, Integer iconRes) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.graphics.painter.Painter painter;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Draws unless the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The resource lookup and the fallback lookup each sit in their own replace group.
            // This lets the composer keep their slots apart when one of them is skipped on a given
            // pass.
            composer.startReplaceGroup(238456546);
            Number number = this.iconRes;
            // A null iconRes gives a null painter, and the next group then swaps in
            // ResourceIds.icon_search. For example, iconRes = null draws the search icon.
            if (number == null) {
                painter = null;
            } else {
                painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(number.intValue(), 0, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(238456131);
            // Falls back to the search icon when no icon is given
            if (painter == null) {
                painter = IconPainters.painter(composer, ResourceIds.icon_search);
            }
            composer.endReplaceGroup();
            IconKt.a(painter, null, androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion, ((AppDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).iconNormal), this.tint, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
