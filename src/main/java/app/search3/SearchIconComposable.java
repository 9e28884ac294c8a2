package app.search3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.resources4.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import affirm.theme.CustomDimensionsHolder;
import theme.ThemeDimensions;

/** Draws the search icon with the given tint at the normal icon size. */
public final class SearchIconComposable implements Function2 {
    public final long tint;
    public SearchIconComposable(long tint) { this.tint = tint; }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // With changed & 3 equal to 2 (e.g. 2 or 6) and c.getSkipping() true, nothing is drawn and
        // app.compat.G() runs.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg; if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(ResourceIds.icon_search, c, 0);
            // Icon size is iconNormal from the current theme dimensions.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion.$$INSTANCE, ((ThemeDimensions) c.consume(CustomDimensionsHolder.localCustomDimensions)).iconNormal);
            IconKt.a(painter, null, modifier, tint, c, 48, 0);
        } else app.compat.G();
        return Unit.INSTANCE;
    }
}
