package app.radiobutton;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

import u.I_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Colors of a radio button in its selected, unselected, disabled and error states.
 */
public final class RadioButtonColors {

  public final long selectedColor;
  public final long unselectedColor;
  public final long disabledColor;
  public final long errorColor;

  public RadioButtonColors(long selectedColor, long unselectedColor, long disabledColor, long errorColor) {
    this.selectedColor = selectedColor;
    this.unselectedColor = unselectedColor;
    this.disabledColor = disabledColor;
    this.errorColor = errorColor;
  }

  /**
   * Two instances are equal only when all four colors match. This must stay consistent with
   * hashCode, which mixes the same four fields.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RadioButtonColors)) return false;
    RadioButtonColors that = (RadioButtonColors) other;
    Color.Companion companion = Color.Companion;
    if (!ULong.equals_impl0(this.selectedColor, that.selectedColor)) return false;
    if (!ULong.equals_impl0(this.unselectedColor, that.unselectedColor)) return false;
    if (!ULong.equals_impl0(this.disabledColor, that.disabledColor)) return false;
    if (!ULong.equals_impl0(this.errorColor, that.errorColor)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the four colors in the same order that equals compares them. A color added to one
    // method must be added to the other.
    Color.Companion companion = Color.Companion;
    int h = ULong.hashCode_impl(this.selectedColor);
    h = Y.e_2.b(h * 31, 31, this.unselectedColor);
    h = Y.e_2.b(h, 31, this.disabledColor);
    h = h + ULong.hashCode_impl(this.errorColor);
    return h;
  }

  @NotNull
  @Override
  public String toString() {
    // The text names DefaultRadioButtonColors rather than this class.
    String selected = Color.i(this.selectedColor);
    String unselected = Color.i(this.unselectedColor);
    String disabled = Color.i(this.disabledColor);
    String error = Color.i(this.errorColor);
    return e4.a_2.a(
        I_2.a("DefaultRadioButtonColors(selectedColor=",
            selected, ", unselectedColor=", unselected, ", disabledColor="),
        disabled, ", errorColor=", error, ")");
  }
}
