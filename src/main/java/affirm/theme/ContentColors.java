/*
 * Holds five immutable content colors as raw 64-bit longs, with equality, hashing and text output
 * each built field by field in declaration order. equals compares each value as an unsigned 64-bit
 * number, and hashCode folds the same five fields, so equal instances hash alike.
 */
package affirm.theme;

import S0.ColorValue;

import Y.Hashing;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation for defining content colors.
 */
public final class ContentColors {
  public final long interactiveDefault;
  public final long interactiveDefaultDisabled;
  public final long interactiveDestructive;
  public final long interactiveDestructiveDisabled;
  public final long accentDefault;
  
  /**
   * All arguments are positional longs, so swapped arguments compile silently; each value is
   * stored unchanged, with no check.
   */
  public ContentColors(long interactiveDefault,
      long interactiveDefaultDisabled,
      long interactiveDestructive,
      long interactiveDestructiveDisabled,
      long accentDefault) {
    this.interactiveDefault = interactiveDefault;
    this.interactiveDefaultDisabled = interactiveDefaultDisabled;
    this.interactiveDestructive = interactiveDestructive;
    this.interactiveDestructiveDisabled = interactiveDestructiveDisabled;
    this.accentDefault = accentDefault;
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    
    // A null other fails instanceof, so equals(null) returns false.
    if (!(other instanceof ContentColors)) {
      return false;
    }
    
    // Reads the color companion so that its class is initialized.
    ColorValue.Companion companion = ColorValue.Companion;
    
    // Each check compares all 64 bits and returns false at the first mismatch, in order from
    // interactiveDefault to accentDefault.
    if (!ULong.equals_impl0(interactiveDefault, ((ContentColors) other).interactiveDefault)) {
      return false;
    }
    
    if (!ULong.equals_impl0(interactiveDefaultDisabled, ((ContentColors) other).interactiveDefaultDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(interactiveDestructive, ((ContentColors) other).interactiveDestructive)) {
      return false;
    }
    
    if (!ULong.equals_impl0(interactiveDestructiveDisabled, ((ContentColors) other).interactiveDestructiveDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(accentDefault, ((ContentColors) other).accentDefault)) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public int hashCode() {
    // Reads the color companion so that its class is initialized.
    ColorValue.Companion companion = ColorValue.Companion;
    // Starts from the first field's hash times 31; Hashing.combine then folds in the next three
    // fields with multiplier 31.
    var result = ULong.hashCode_impl(interactiveDefault) * 31;
    result = Hashing.combine(result, 31, interactiveDefaultDisabled);
    result = Hashing.combine(result, 31, interactiveDestructive);
    result = Hashing.combine(result, 31, interactiveDestructiveDisabled);
    // accentDefault's hash is added last, without multiplying; for example, a running 93 plus a
    // hash of 4 gives 97.
    return ULong.hashCode_impl(accentDefault) + result;
  }
  
  @Override
  public @NotNull String toString() {
    // Renders each field through ColorValue.describe under a fixed label that differs from the
    // class name.
    return "AffirmContentColors(interactiveDefault=" + ColorValue.describe(interactiveDefault)
        + ", interactiveDefaultDisabled=" + ColorValue.describe(interactiveDefaultDisabled)
        + ", interactiveDestructive=" + ColorValue.describe(interactiveDestructive)
        + ", interactiveDestructiveDisabled=" + ColorValue.describe(interactiveDestructiveDisabled)
        + ", accentDefault=" + ColorValue.describe(accentDefault) + ")";
  }
}
