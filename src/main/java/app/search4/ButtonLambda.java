/*
 * Builds the trailing icon of a composition. It makes a painter with painterResource and takes its
 * size from the theme's trailingIconSize. Its click handler wraps onClick in an OptionalAction
 * that is kept in the composer across recompositions. These, with tint, go to IconKt.a. The
 * composer and changed flags arrive as the two Function2 arguments.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import affirm.theme.AffirmDimensions;
import affirm.theme.CustomDimensionsHolder;
import app.depositwithdraw2.OptionalAction;
import app.resources4.ResourceIds;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

public final class ButtonLambda implements Function2 {
    public ButtonLambda(final Integer iconRes, final Function0<Unit> onClick, final long tint) {
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.tint = tint;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // Same skip rule as IconLambda; a skipped pass builds no painter and touches no remembered
        // slot.
        if ((((Number)changed).intValue() & 0x3) == 0x2 && ((Composer)composer).getSkipping()) {
            ((Composer)composer).skipToGroupEnd();
        }
        else {
            final Integer iconRes = this.iconRes;
            int intValue;
            // A null iconRes falls back to ResourceIds.icon_search, so callers may leave the icon
            // out.
            if (iconRes != null) {
                intValue = iconRes;
            }
            else {
                intValue = ResourceIds.icon_search;
            }
            final Painter painter = PainterResources_androidKt.painterResource(intValue, composer, 0);
            // The size comes from the AffirmDimensions value the composer yields for
            // CustomDimensionsHolder.localDimensions, so it follows the theme rather than a
            // constant here.
            final float size = ((AffirmDimensions)((Composer)composer).x(CustomDimensionsHolder.localDimensions)).trailingIconSize;
            final Modifier sizeModifier = SizeKt.o(Modifier.Companion.a, size);
            ((Composer)composer).startReplaceGroup(-736885336);
            final Function0<Unit> onClick = this.onClick;
            final boolean clickChanged = ((Composer)composer).changedInstance((Object)onClick);
            Object remembered = ((Composer)composer).rememberedValue();
            // The OptionalAction wrapping onClick is rebuilt only when the onClick check returns
            // true or the stored value equals Composer.Companion.getEmpty(). Otherwise the stored one is
            // reused.
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new OptionalAction(onClick, 1);
                ((Composer)composer).updateRememberedValue(remembered);
            }
            final Function0 function0 = (Function0)remembered;
            ((Composer)composer).endReplaceGroup();
            IconKt.a(painter, null, ClickableKt.c(sizeModifier, false, null, null, function0, 7), this.tint, (Composer)composer, 48, 0);
        }
        return Unit.INSTANCE;
    }

    public final Integer iconRes;
    public final Function0<Unit> onClick;
    /**
     * Color value handed unchanged to the icon call on each pass.
     */
    public final long tint;
}
