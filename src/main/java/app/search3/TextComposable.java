package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import theme.ColorPalette;
import affirm.theme.ThemeColors;

/** Draws the text in the theme's neutral content colour. */
public final class TextComposable implements Function2 {
    public final String text;
    public final TextStyle style;
    public TextComposable(String text, TextStyle style) { this.text = text; this.style = style; }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg;
        // Draws unless changed & 3 equals 2 (e.g. 6 gives 2) and c.getSkipping() returns true; then only
        // app.compat.G() runs.
        if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
            long color = ((ColorPalette) c.consume(ThemeColors.LocalColors)).contentNeutral;
            TextKt.b(this.text, null, color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.style, c, 0, 3120, 55290);
        } else app.compat.G();
        return Unit.INSTANCE;
    }
}
