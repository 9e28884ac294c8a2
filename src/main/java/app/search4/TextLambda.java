/*
 * Passes the stored text and style to TextKt.b together with the primary AffirmTextColors color
 * obtained from the composer for ThemeColors.localColors.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;
import affirm.theme.AffirmColors;
import affirm.theme.AffirmTextColors;
import affirm.theme.ThemeColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public final class TextLambda implements Function2 {
    public TextLambda(final String text, final TextStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // Same skip rule as IconLambda, so a skipped pass reads no colors and makes no call.
        if ((((Number)changed).intValue() & 0x3) == 0x2 && ((Composer)composer).getSkipping()) {
            ((Composer)composer).skipToGroupEnd();
        }
        else {
            final AffirmTextColors textColors = ((AffirmColors)((Composer)composer).x(ThemeColors.localColors)).text;
            // Only the text, color and style vary per instance; every other argument is a
            // constant.
            TextKt.b(this.text, null, textColors.primary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.style, (Composer)composer, 0, 3120, 55290);
        }
        return Unit.INSTANCE;
    }

    public final String text;
    public final TextStyle style;
}
