package app.radiobutton;

import S0.t0_2;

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
    t0_2.a_2 companion = t0_2.b;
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
    t0_2.a_2 companion = t0_2.b;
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
    String selected = t0_2.i(this.selectedColor);
    String unselected = t0_2.i(this.unselectedColor);
    String disabled = t0_2.i(this.disabledColor);
    String error = t0_2.i(this.errorColor);
    return e4.a_2.a(
        I_2.a("DefaultRadioButtonColors(selectedColor=",
            selected, ", unselectedColor=", unselected, ", disabledColor="),
        disabled, ", errorColor=", error, ")");
  }
}
