/*
 * Composes a hint text whose color follows FormState.valid: red60 from the theme's LocalColors
 * while valid holds true, and indigo50 otherwise, in the caption style from LocalTypography. The
 * typed invoke does the work, and the Object overload only casts the composer and unboxes the
 * flag.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.theme.ColorPalette;
import app.theme.DeprecatedTypography;
import affirm.theme.ThemeColors;
import affirm.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;

public final class EmailHintTextLambda implements Function2 {
	public final FormState formState;
	public final String text;
	
	public EmailHintTextLambda(FormState formState, String text) {
		this.formState = formState;
		this.text = text;
	}
	
	public final Unit invoke(Composer composer, int num) {
		long color;
		// When the low two bits of num equal 2 and the composer reports skipping, the whole body
		// is skipped. For example, num 2 can skip, while num 3 or 0 always composes.
		if ((num & 3) == 2) {
			if (composer.getSkipping()) {
				composer.skipToGroupEnd();
			}
			else {
				if ((Boolean) formState.valid.getValue()) {
					// Each color branch opens its own replace group with a distinct key, and that
					// group must be closed by endReplaceGroup before the text call.
					composer.startReplaceGroup(962108067);
					color = ((ColorPalette) composer.consume(ThemeColors.LocalColors)).red60;
				}
				else {
					composer.startReplaceGroup(962109030);
					color = ((ColorPalette) composer.consume(ThemeColors.LocalColors)).indigo50;
				}
				
				composer.endReplaceGroup();
				TextStyle style = ((DeprecatedTypography) composer.consume(TypographyKt.LocalTypography)).caption;
				TextKt.b(text, null, color, (long) 0, null, (long) 0, null, null, (long) 0, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
			}
		}
		else {
			if ((Boolean) formState.valid.getValue()) {
				composer.startReplaceGroup(962108067);
				color = ((ColorPalette) composer.consume(ThemeColors.LocalColors)).red60;
			}
			else {
				composer.startReplaceGroup(962109030);
				color = ((ColorPalette) composer.consume(ThemeColors.LocalColors)).indigo50;
			}
			
			composer.endReplaceGroup();
			TextStyle style = ((DeprecatedTypography) composer.consume(TypographyKt.LocalTypography)).caption;
			TextKt.b(text, null, color, (long) 0, null, (long) 0, null, null, (long) 0, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
		}
		
		return Unit.INSTANCE;
	}
	
	@Override
	public final Object invoke(Object o, Object o1) {
		return invoke((Composer) o, ((Number) o1).intValue());
	}
}
