package app.radiobutton;

import affirm.theme.CustomDimensionsHolder;
import theme.DeprecatedTypography;
import theme.Dimensions;
import affirm.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

/**
 * Draws the label text with a start padding taken from the theme dimensions.
 */
public final class RadioButtonLabelContent implements Function2 {

  public final String text;
  public final long color;

  public RadioButtonLabelContent(String text, long color) {
    this.text = text;
    this.color = color;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // When the low two bits of the flags equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd() runs
    // instead of drawing. Any other case draws the text.
    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The padding uses size2 from the theme dimensions as its first value and 0 for the
      // remaining ones.
      Modifier padding = PaddingKt.j(Modifier.Companion,
          ((Dimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).size2, 0, 0, 0, 14);
      TextStyle textStyle = ((DeprecatedTypography) composer.consume(TypographyKt.LocalTypography)).bodyRegular;
      TextKt.b(text, padding, color, 0, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
    }
    return Unit.INSTANCE;
  }
}
