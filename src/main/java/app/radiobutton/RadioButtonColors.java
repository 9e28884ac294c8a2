/*
 * Value holder for four packed color longs. Equality, hashing and text all depend on those four
 * values alone, so two instances with the same colors count as equal. RadioButtonDefaults builds
 * and caches one, and the content classes pass it on to RadioButtonComponents.
 */
package app.radiobutton;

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

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RadioButtonColors)) return false;
    RadioButtonColors that = (RadioButtonColors) other;
    // All four colors must match. Unlike hashCode, the result does not depend on the order of the
    // checks.
    return selectedColor == that.selectedColor && unselectedColor == that.unselectedColor
        && disabledColor == that.disabledColor && errorColor == that.errorColor;
  }

  @Override
  public int hashCode() {
    // Folds the four colors in field order with multiplier 31, so equal fields always give equal
    // hashes. For example, with all four colors equal to 1L, each Long.hashCode is 1 and h goes 1,
    // 32, 993, 30784.
    int h = Long.hashCode(this.selectedColor);
    h = h * 31 + Long.hashCode(this.unselectedColor);
    h = h * 31 + Long.hashCode(this.disabledColor);
    h = h * 31 + Long.hashCode(this.errorColor);
    return h;
  }

  @NotNull
  @Override
  public String toString() {
    // The text names DefaultRadioButtonColors rather than this class; the colors are the packed
    // color values in hex.
    return "DefaultRadioButtonColors(selectedColor=" + Long.toHexString(selectedColor)
        + ", unselectedColor=" + Long.toHexString(unselectedColor)
        + ", disabledColor=" + Long.toHexString(disabledColor)
        + ", errorColor=" + Long.toHexString(errorColor) + ")";
  }
}
