/*
 * Text content that shows the stored string in the given text style. It uses the supplementary
 * text color read from the theme's LocalColors and passes everything to TextKt.b.
 */
package app.aisearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import theme.AppColors;
import theme.TextColors;
import affirm.theme.ThemeColors;

public final class TitleLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;

    public TitleLambda(String text, androidx.compose.ui.text.TextStyle textStyle) {
        this.text = text;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Draws unless the low two flag bits equal 2 and composer.getSkipping() is true. For example, flags
        // 2 skip and flags 3 draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The color is looked up through the composer on every run of the body rather than
            // captured. It therefore reflects the LocalColors value at that composition.
            TextColors textColors = ((AppColors) composer.consume(ThemeColors.LocalColors)).textColors;
            TextKt.b(this.text, null, textColors.colorTextSupplementary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.textStyle, composer, 0, 3120, 55290);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
