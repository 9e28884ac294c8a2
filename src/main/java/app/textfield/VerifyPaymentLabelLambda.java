/*
 * Composable label that draws the given string in the theme's bodyRegular style. It uses the error
 * text colour while the field state reports an error and the supplementary colour otherwise.
 * Colours and typography come from composition locals read through the Composer.
 */
package app.textfield;

import affirm.theme.AffirmColors;
import affirm.theme.AffirmTextColors;
import affirm.theme.DeprecatedAffirmTypography;
import affirm.theme.ThemeColors;
import affirm.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Text;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public final class VerifyPaymentLabelLambda implements Function2 {
    public final TextFieldState textFieldState;
    public final String label;

    public VerifyPaymentLabelLambda(TextFieldState textFieldState, String label) {
        this.textFieldState = textFieldState;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2, the caller reports unchanged inputs. If the composer also
        // allows skipping, the body is skipped and the previous output stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color;
            if (this.textFieldState.hasError()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between the error and normal states replaces the group instead of reusing the
                // other branch's slots.
                composer.startReplaceGroup(-890820826);
                AffirmTextColors affirmTextColors = ((AffirmColors) composer.consume(ThemeColors.LocalColors)).getTextColors();
                composer.endReplaceGroup();
                color = affirmTextColors.colorTextUsercommError;
            } else {
                composer.startReplaceGroup(-890737498);
                AffirmTextColors affirmTextColors = ((AffirmColors) composer.consume(ThemeColors.LocalColors)).getTextColors();
                composer.endReplaceGroup();
                color = affirmTextColors.colorTextSupplementary;
            }
            TextStyle bodyRegular = ((DeprecatedAffirmTypography) composer.consume(TypographyKt.LocalTypography)).bodyRegular;
            Text.render(this.label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyRegular, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
