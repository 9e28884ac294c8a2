/*
 * Inside a composition, builds a painter for iconRes with painterResource and passes it to
 * IconKt.a. With it go the AffirmDimensions content value and the primary AffirmIconColors color,
 * obtained from the composer for CustomDimensionsHolder.localDimensions and
 * ThemeColors.localColors.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material.IconKt;
import affirm.theme.AffirmColors;
import affirm.theme.AffirmDimensions;
import affirm.theme.AffirmIconColors;
import affirm.theme.CustomDimensionsHolder;
import affirm.theme.ThemeColors;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    public IconLambda(final Integer iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // Drawing is skipped only when the low two bits of changed equal 2 and composer.getSkipping()
        // returns true. For example, changed 6 can skip, but 7 never does.
        if ((((Number)changed).intValue() & 0x3) == 0x2 && ((Composer)composer).getSkipping()) {
            ((Composer)composer).skipToGroupEnd();
        }
        else {
            // iconRes is unboxed with no fallback, so a null iconRes throws here; ButtonLambda
            // instead falls back to a search icon.
            final Painter painter = PainterResources_androidKt.painterResource((int)this.iconRes, (Composer)composer, 0);
            final AffirmIconColors icon = ((AffirmColors)((Composer)composer).x(ThemeColors.localColors)).icon;
            IconKt.a(painter, null, SizeKt.o(Modifier.Companion.a, ((AffirmDimensions)((Composer)composer).x(CustomDimensionsHolder.localDimensions)).content), icon.primary, (Composer)composer, 48, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Drawable resource id; it must be non-null whenever the body is not skipped.
     */
    public final Integer iconRes;
}
