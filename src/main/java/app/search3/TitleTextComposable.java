package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import theme.ColorPalette;
import theme.TextColors;
import affirm.theme.ThemeColors;

/** Draws the text in the theme's supplementary text colour. */
public final class TitleTextComposable implements Function2 {
    public final String text;
    public final TextStyle style;
    public TitleTextComposable(String text, TextStyle style) { this.text = text; this.style = style; }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Skips drawing only when changed & 3 equals 2 (e.g. 6) and c.getSkipping() is true; app.compat.G()
        // runs instead.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg; if ((((Number) changedArg).intValue() & 3) != 2 || !c.getSkipping()) {
            TextColors textColors = ((ColorPalette) c.consume(ThemeColors.LocalColors)).textColors;
            // Colour is colorTextSupplementary, unlike TextComposable, which uses contentNeutral.
            TextKt.b(this.text, null, textColors.colorTextSupplementary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.style, c, 0, 3120, 55290);
        } else app.compat.G();
        return Unit.INSTANCE;
    }
}
