/*
 * Holds one immutable set of 65 colors, each kept as a raw 64-bit long, grouped by name into
 * content, background, border and divider colors, most with hover, pressed and disabled variants.
 * The positional constructor is the only place the final fields are written, so an instance never
 * changes once built. equals compares every field as an unsigned 64-bit value in declaration order
 * and stops at the first difference. hashCode folds the same fields in the same order through
 * ULong.hashCode_impl and Hashing.combine, so two instances that equals accepts always hash alike.
 * toString renders each field through ColorValue.describe.
 */
package affirm.theme;

import S0.ColorValue;

import Y.Hashing;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable data class that stores a collection of colors for different UI components.
 */
public final class ComponentColors { 
  
  /**
   * Content colors that represent components.
   */
  public final long contentInteractiveDefault;
  /**
   * Hover, pressed and disabled variants of contentInteractiveDefault, taken as constructor
   * arguments 2 to 4, directly after their base at argument 1.
   */
  public final long contentInteractiveDefaultHover;
  public final long contentInteractiveDefaultPressed;
  public final long contentInteractiveDefaultDisabled;
  
  /**
   * Destructive content color and its variants, arguments 5 to 8; unlike the default group, the
   * order here is Pressed, Disabled, Hover. A caller who copies the default group's order would
   * swap colors with no compile error.
   */
  public final long contentInteractiveDestructive;
  public final long contentInteractiveDestructivePressed;
  public final long contentInteractiveDestructiveDisabled;
  public final long contentInteractiveDestructiveHover;
  
  /**
   * State variants of contentDefault, arguments 9 to 11; their base contentDefault comes later, at
   * argument 17.
   */
  public final long contentDefaultHover;
  public final long contentDefaultPressed;
  public final long contentDefaultDisabled;
  
  /**
   * Inverse state variants, arguments 12 to 14; their base contentDefaultInverse comes later, at
   * argument 19.
   */
  public final long contentDefaultInverseHover;
  public final long contentDefaultInversePressed;
  public final long contentDefaultInverseDisabled;
  
  /**
   * Status and base content colors, arguments 15 to 18.
   */
  public final long contentPositive;
  public final long contentAttention;
  public final long contentDefault;
  public final long contentSupplementary;
  
  /**
   * Inverse base content colors, arguments 19 and 20; they close the 20 content values.
   */
  public final long contentDefaultInverse;
  public final long contentSupplementaryInverse;
  
  /**
   * Background colors that represent components.
   */
  public final long backgroundInteractiveDefault;
  /**
   * Variants of backgroundInteractiveDefault, arguments 22 to 24, after their base at 21.
   */
  public final long backgroundInteractiveDefaultHover;
  public final long backgroundInteractiveDefaultPressed;
  public final long backgroundInteractiveDefaultDisabled;
  
  /**
   * Destructive background group, arguments 25 to 28, in the order base, Hover, Pressed, Disabled;
   * this is not the Pressed, Disabled, Hover order of the destructive content group.
   */
  public final long backgroundInteractiveDestructive;
  public final long backgroundInteractiveDestructiveHover;
  public final long backgroundInteractiveDestructivePressed;
  public final long backgroundInteractiveDestructiveDisabled;
  
  /**
   * State variants of backgroundPrimary, arguments 29 to 31; their base backgroundPrimary comes
   * later, at 39.
   */
  public final long backgroundPrimaryHover;
  public final long backgroundPrimaryPressed;
  public final long backgroundPrimaryDisabled;
  
  /**
   * Inverse primary variants, arguments 32 to 34, in the order Hover, Disabled, Pressed, which
   * differs from the group just above; their base backgroundPrimaryInverse is argument 42.
   */
  public final long backgroundPrimaryInverseHover;
  public final long backgroundPrimaryInverseDisabled;
  public final long backgroundPrimaryInversePressed;
  
  /**
   * Brand and status background colors, arguments 35 to 38.
   */
  public final long backgroundBrandIndigo;
  public final long backgroundPositive;
  public final long backgroundAttention;
  public final long backgroundCritical;
  
  /**
   * Base background tiers, arguments 39 to 41; they follow their own state variants rather than
   * precede them.
   */
  public final long backgroundPrimary;
  public final long backgroundSecondary;
  public final long backgroundTertiary;
  
  /**
   * Inverse background tiers, arguments 42 to 44; they close the 24 background values.
   */
  public final long backgroundPrimaryInverse;
  public final long backgroundSecondaryInverse;
  public final long backgroundTertiaryInverse;
  
  /**
   * Border colors that represent components.
   */
  public final long borderInteractiveDefault;
  /**
   * Variants of borderInteractiveDefault, arguments 46 to 48, after their base at 45.
   */
  public final long borderInteractiveDefaultHover;
  public final long borderInteractiveDefaultPressed;
  public final long borderInteractiveDefaultDisabled;
  
  /**
   * Status border colors, arguments 49 and 50; they sit between the interactive default and
   * destructive border groups in both the field list and the constructor.
   */
  public final long borderPositive;
  public final long borderAttention;
  
  /**
   * Destructive border group, arguments 51 to 54, in the order base, Hover, Pressed, Disabled.
   */
  public final long borderInteractiveDestructive;
  public final long borderInteractiveDestructiveHover;
  public final long borderInteractiveDestructivePressed;
  public final long borderInteractiveDestructiveDisabled;
  
  /**
   * borderDefault and its variants, arguments 55 to 58; unlike the content and background
   * defaults, the base color here comes first in its own group.
   */
  public final long borderDefault;
  public final long borderDefaultHover;
  public final long borderDefaultPressed;
  public final long borderDefaultDisabled;
  
  /**
   * Inverse border variants, arguments 59 to 61; their base borderDefaultInverse comes later, at
   * argument 63.
   */
  public final long borderDefaultInverseHover;
  public final long borderDefaultInversePressed;
  public final long borderDefaultInverseDisabled;
  
  /**
   * Remaining border colors, arguments 62 to 64; they close the 20 border values.
   */
  public final long borderSecondary;
  public final long borderDefaultInverse;
  public final long borderSecondaryInverse;
  
  /**
   * The single divider color and the 65th and last constructor argument; it is also the last field
   * compared in equals, folded in hashCode and printed by toString.
   */
  public final long dividerDefault;
  
  /**
   * Takes all 65 colors by position. Every parameter is a long, so two arguments passed in the
   * wrong order still compile and silently build a wrong set of colors; callers must follow this
   * exact parameter order, which does not follow one uniform pattern across groups. Any added
   * field has to be added here, in the assignments, in equals, in hashCode and in toString.
   * hashCode must never read a field that equals ignores, or two instances that equals accepts
   * could hash differently.
   */
  public ComponentColors(long contentInteractiveDefault,
      long contentInteractiveDefaultHover,
      long contentInteractiveDefaultPressed,
      long contentInteractiveDefaultDisabled,
      long contentInteractiveDestructive,
      long contentInteractiveDestructivePressed,
      long contentInteractiveDestructiveDisabled,
      long contentInteractiveDestructiveHover,
      long contentDefaultHover,
      long contentDefaultPressed,
      long contentDefaultDisabled,
      long contentDefaultInverseHover,
      long contentDefaultInversePressed,
      long contentDefaultInverseDisabled,
      long contentPositive,
      long contentAttention,
      long contentDefault,
      long contentSupplementary,
      long contentDefaultInverse,
      long contentSupplementaryInverse,
      long backgroundInteractiveDefault,
      long backgroundInteractiveDefaultHover,
      long backgroundInteractiveDefaultPressed,
      long backgroundInteractiveDefaultDisabled,
      long backgroundInteractiveDestructive,
      long backgroundInteractiveDestructiveHover,
      long backgroundInteractiveDestructivePressed,
      long backgroundInteractiveDestructiveDisabled,
      long backgroundPrimaryHover,
      long backgroundPrimaryPressed,
      long backgroundPrimaryDisabled,
      long backgroundPrimaryInverseHover,
      long backgroundPrimaryInverseDisabled,
      long backgroundPrimaryInversePressed,
      long backgroundBrandIndigo,
      long backgroundPositive,
      long backgroundAttention,
      long backgroundCritical,
      long backgroundPrimary,
      long backgroundSecondary,
      long backgroundTertiary,
      long backgroundPrimaryInverse,
      long backgroundSecondaryInverse,
      long backgroundTertiaryInverse,
      long borderInteractiveDefault,
      long borderInteractiveDefaultHover,
      long borderInteractiveDefaultPressed,
      long borderInteractiveDefaultDisabled,
      long borderPositive,
      long borderAttention,
      long borderInteractiveDestructive,
      long borderInteractiveDestructiveHover,
      long borderInteractiveDestructivePressed,
      long borderInteractiveDestructiveDisabled,
      long borderDefault,
      long borderDefaultHover,
      long borderDefaultPressed,
      long borderDefaultDisabled,
      long borderDefaultInverseHover,
      long borderDefaultInversePressed,
      long borderDefaultInverseDisabled,
      long borderSecondary,
      long borderDefaultInverse,
      long borderSecondaryInverse,
      long dividerDefault) {
    // Each argument is stored unchanged, with no range or validity check, so any long, including
    // zero or a negative value, is accepted as given. Because the fields are final, these
    // assignments are the only writes they ever get.
    this.contentInteractiveDefault = contentInteractiveDefault;
    this.contentInteractiveDefaultHover = contentInteractiveDefaultHover;
    this.contentInteractiveDefaultPressed = contentInteractiveDefaultPressed;
    this.contentInteractiveDefaultDisabled = contentInteractiveDefaultDisabled;
    this.contentInteractiveDestructive = contentInteractiveDestructive;
    this.contentInteractiveDestructivePressed = contentInteractiveDestructivePressed;
    this.contentInteractiveDestructiveDisabled = contentInteractiveDestructiveDisabled;
    this.contentInteractiveDestructiveHover = contentInteractiveDestructiveHover;
    this.contentDefaultHover = contentDefaultHover;
    this.contentDefaultPressed = contentDefaultPressed;
    this.contentDefaultDisabled = contentDefaultDisabled;
    this.contentDefaultInverseHover = contentDefaultInverseHover;
    this.contentDefaultInversePressed = contentDefaultInversePressed;
    this.contentDefaultInverseDisabled = contentDefaultInverseDisabled;
    this.contentPositive = contentPositive;
    this.contentAttention = contentAttention;
    this.contentDefault = contentDefault;
    this.contentSupplementary = contentSupplementary;
    this.contentDefaultInverse = contentDefaultInverse;
    this.contentSupplementaryInverse = contentSupplementaryInverse;
    this.backgroundInteractiveDefault = backgroundInteractiveDefault;
    this.backgroundInteractiveDefaultHover = backgroundInteractiveDefaultHover;
    this.backgroundInteractiveDefaultPressed = backgroundInteractiveDefaultPressed;
    this.backgroundInteractiveDefaultDisabled = backgroundInteractiveDefaultDisabled;
    this.backgroundInteractiveDestructive = backgroundInteractiveDestructive;
    this.backgroundInteractiveDestructiveHover = backgroundInteractiveDestructiveHover;
    this.backgroundInteractiveDestructivePressed = backgroundInteractiveDestructivePressed;
    this.backgroundInteractiveDestructiveDisabled = backgroundInteractiveDestructiveDisabled;
    this.backgroundPrimaryHover = backgroundPrimaryHover;
    this.backgroundPrimaryPressed = backgroundPrimaryPressed;
    this.backgroundPrimaryDisabled = backgroundPrimaryDisabled;
    this.backgroundPrimaryInverseHover = backgroundPrimaryInverseHover;
    this.backgroundPrimaryInverseDisabled = backgroundPrimaryInverseDisabled;
    this.backgroundPrimaryInversePressed = backgroundPrimaryInversePressed;
    this.backgroundBrandIndigo = backgroundBrandIndigo;
    this.backgroundPositive = backgroundPositive;
    this.backgroundAttention = backgroundAttention;
    this.backgroundCritical = backgroundCritical;
    this.backgroundPrimary = backgroundPrimary;
    this.backgroundSecondary = backgroundSecondary;
    this.backgroundTertiary = backgroundTertiary;
    this.backgroundPrimaryInverse = backgroundPrimaryInverse;
    this.backgroundSecondaryInverse = backgroundSecondaryInverse;
    this.backgroundTertiaryInverse = backgroundTertiaryInverse;
    this.borderInteractiveDefault = borderInteractiveDefault;
    this.borderInteractiveDefaultHover = borderInteractiveDefaultHover;
    this.borderInteractiveDefaultPressed = borderInteractiveDefaultPressed;
    this.borderInteractiveDefaultDisabled = borderInteractiveDefaultDisabled;
    this.borderPositive = borderPositive;
    this.borderAttention = borderAttention;
    this.borderInteractiveDestructive = borderInteractiveDestructive;
    this.borderInteractiveDestructiveHover = borderInteractiveDestructiveHover;
    this.borderInteractiveDestructivePressed = borderInteractiveDestructivePressed;
    this.borderInteractiveDestructiveDisabled = borderInteractiveDestructiveDisabled;
    this.borderDefault = borderDefault;
    this.borderDefaultHover = borderDefaultHover;
    this.borderDefaultPressed = borderDefaultPressed;
    this.borderDefaultDisabled = borderDefaultDisabled;
    this.borderDefaultInverseHover = borderDefaultInverseHover;
    this.borderDefaultInversePressed = borderDefaultInversePressed;
    this.borderDefaultInverseDisabled = borderDefaultInverseDisabled;
    this.borderSecondary = borderSecondary;
    this.borderDefaultInverse = borderDefaultInverse;
    this.borderSecondaryInverse = borderSecondaryInverse;
    this.dividerDefault = dividerDefault;
  }
  
  /**
   * Returns true only when other is a ComponentColors whose 65 fields match this one bit for bit.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    // Same reference: equal without reading any field.
    if (this == other) {
      return true;
    }
    
    // A null other fails this instanceof test, so equals(null) returns false. The class is final,
    // so past this point other is exactly a ComponentColors and the casts below cannot fail.
    if (!(other instanceof ComponentColors)) {
      return false;
    }
    
    // Reads the color companion so that its class is initialized.
    ColorValue.Companion companion = ColorValue.Companion;
    
    // ULong.equals_impl0 compares the two raw longs, so two colors count as equal only when all 64
    // bits match. The checks run in field declaration order, and the first mismatch returns false
    // without reading any later field.
    if (!ULong.equals_impl0(contentInteractiveDefault, ((ComponentColors) other).contentInteractiveDefault)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentInteractiveDefaultHover, ((ComponentColors) other).contentInteractiveDefaultHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentInteractiveDefaultPressed, ((ComponentColors) other).contentInteractiveDefaultPressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentInteractiveDefaultDisabled, ((ComponentColors) other).contentInteractiveDefaultDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentInteractiveDestructive, ((ComponentColors) other).contentInteractiveDestructive)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentInteractiveDestructivePressed, ((ComponentColors) other).contentInteractiveDestructivePressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentInteractiveDestructiveDisabled, ((ComponentColors) other).contentInteractiveDestructiveDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentInteractiveDestructiveHover, ((ComponentColors) other).contentInteractiveDestructiveHover)) {
      return false;
    }
    
    // Content state variants are compared here, before their base contentDefault, because the
    // checks follow declaration order rather than grouping.
    if (!ULong.equals_impl0(contentDefaultHover, ((ComponentColors) other).contentDefaultHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentDefaultPressed, ((ComponentColors) other).contentDefaultPressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentDefaultDisabled, ((ComponentColors) other).contentDefaultDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentDefaultInverseHover, ((ComponentColors) other).contentDefaultInverseHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentDefaultInversePressed, ((ComponentColors) other).contentDefaultInversePressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentDefaultInverseDisabled, ((ComponentColors) other).contentDefaultInverseDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentPositive, ((ComponentColors) other).contentPositive)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentAttention, ((ComponentColors) other).contentAttention)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentDefault, ((ComponentColors) other).contentDefault)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentSupplementary, ((ComponentColors) other).contentSupplementary)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentDefaultInverse, ((ComponentColors) other).contentDefaultInverse)) {
      return false;
    }
    
    if (!ULong.equals_impl0(contentSupplementaryInverse, ((ComponentColors) other).contentSupplementaryInverse)) {
      return false;
    }
    
    // Background checks begin here, after all 20 content fields have matched.
    if (!ULong.equals_impl0(backgroundInteractiveDefault, ((ComponentColors) other).backgroundInteractiveDefault)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundInteractiveDefaultHover, ((ComponentColors) other).backgroundInteractiveDefaultHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundInteractiveDefaultPressed, ((ComponentColors) other).backgroundInteractiveDefaultPressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundInteractiveDefaultDisabled, ((ComponentColors) other).backgroundInteractiveDefaultDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundInteractiveDestructive, ((ComponentColors) other).backgroundInteractiveDestructive)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundInteractiveDestructiveHover, ((ComponentColors) other).backgroundInteractiveDestructiveHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundInteractiveDestructivePressed, ((ComponentColors) other).backgroundInteractiveDestructivePressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundInteractiveDestructiveDisabled, ((ComponentColors) other).backgroundInteractiveDestructiveDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPrimaryHover, ((ComponentColors) other).backgroundPrimaryHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPrimaryPressed, ((ComponentColors) other).backgroundPrimaryPressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPrimaryDisabled, ((ComponentColors) other).backgroundPrimaryDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPrimaryInverseHover, ((ComponentColors) other).backgroundPrimaryInverseHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPrimaryInverseDisabled, ((ComponentColors) other).backgroundPrimaryInverseDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPrimaryInversePressed, ((ComponentColors) other).backgroundPrimaryInversePressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundBrandIndigo, ((ComponentColors) other).backgroundBrandIndigo)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPositive, ((ComponentColors) other).backgroundPositive)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundAttention, ((ComponentColors) other).backgroundAttention)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundCritical, ((ComponentColors) other).backgroundCritical)) {
      return false;
    }
    
    // backgroundPrimary is compared only after its hover, pressed and disabled variants, again
    // following declaration order.
    if (!ULong.equals_impl0(backgroundPrimary, ((ComponentColors) other).backgroundPrimary)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundSecondary, ((ComponentColors) other).backgroundSecondary)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundTertiary, ((ComponentColors) other).backgroundTertiary)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundPrimaryInverse, ((ComponentColors) other).backgroundPrimaryInverse)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundSecondaryInverse, ((ComponentColors) other).backgroundSecondaryInverse)) {
      return false;
    }
    
    if (!ULong.equals_impl0(backgroundTertiaryInverse, ((ComponentColors) other).backgroundTertiaryInverse)) {
      return false;
    }
    
    // Border checks begin here, after all 24 background fields have matched.
    if (!ULong.equals_impl0(borderInteractiveDefault, ((ComponentColors) other).borderInteractiveDefault)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderInteractiveDefaultHover, ((ComponentColors) other).borderInteractiveDefaultHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderInteractiveDefaultPressed, ((ComponentColors) other).borderInteractiveDefaultPressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderInteractiveDefaultDisabled, ((ComponentColors) other).borderInteractiveDefaultDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderPositive, ((ComponentColors) other).borderPositive)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderAttention, ((ComponentColors) other).borderAttention)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderInteractiveDestructive, ((ComponentColors) other).borderInteractiveDestructive)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderInteractiveDestructiveHover, ((ComponentColors) other).borderInteractiveDestructiveHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderInteractiveDestructivePressed, ((ComponentColors) other).borderInteractiveDestructivePressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderInteractiveDestructiveDisabled, ((ComponentColors) other).borderInteractiveDestructiveDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefault, ((ComponentColors) other).borderDefault)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefaultHover, ((ComponentColors) other).borderDefaultHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefaultPressed, ((ComponentColors) other).borderDefaultPressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefaultDisabled, ((ComponentColors) other).borderDefaultDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefaultInverseHover, ((ComponentColors) other).borderDefaultInverseHover)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefaultInversePressed, ((ComponentColors) other).borderDefaultInversePressed)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefaultInverseDisabled, ((ComponentColors) other).borderDefaultInverseDisabled)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderSecondary, ((ComponentColors) other).borderSecondary)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderDefaultInverse, ((ComponentColors) other).borderDefaultInverse)) {
      return false;
    }
    
    if (!ULong.equals_impl0(borderSecondaryInverse, ((ComponentColors) other).borderSecondaryInverse)) {
      return false;
    }
    
    // The divider is the last field compared.
    if (!ULong.equals_impl0(dividerDefault, ((ComponentColors) other).dividerDefault)) {
      return false;
    }
    
    // Reached only when all 65 comparisons matched.
    return true;
  }
  
  /**
   * Folds the fields into one int in declaration order, so the result depends on order as well as
   * on values. Reordering these steps changes every hash but leaves equals unaffected. Nothing is
   * cached, so each call recomputes from all fields.
   */
  @Override
  public int hashCode() {
    // Reads the color companion so that its class is initialized.
    ColorValue.Companion companion = ColorValue.Companion;
    // ULong.hashCode_impl returns the int hash of the 64-bit value, the XOR of its high and low
    // 32-bit halves. For 0x0000000100000002 that is 1 ^ 2 = 3, so result starts at 3 * 31 = 93.
    // Int overflow in these steps simply wraps.
    var result = ULong.hashCode_impl(contentInteractiveDefault) * 31;
    // Each Hashing.combine call receives the running result, the multiplier 31 and the next field,
    // in that order, and its return value becomes the new running result.
    result = Hashing.combine(result, 31, contentInteractiveDefaultHover);
    result = Hashing.combine(result, 31, contentInteractiveDefaultPressed);
    result = Hashing.combine(result, 31, contentInteractiveDefaultDisabled);
    result = Hashing.combine(result, 31, contentInteractiveDestructive);
    result = Hashing.combine(result, 31, contentInteractiveDestructivePressed);
    result = Hashing.combine(result, 31, contentInteractiveDestructiveDisabled);
    result = Hashing.combine(result, 31, contentInteractiveDestructiveHover);
    result = Hashing.combine(result, 31, contentDefaultHover);
    result = Hashing.combine(result, 31, contentDefaultPressed);
    result = Hashing.combine(result, 31, contentDefaultDisabled);
    result = Hashing.combine(result, 31, contentDefaultInverseHover);
    result = Hashing.combine(result, 31, contentDefaultInversePressed);
    result = Hashing.combine(result, 31, contentDefaultInverseDisabled);
    result = Hashing.combine(result, 31, contentPositive);
    result = Hashing.combine(result, 31, contentAttention);
    result = Hashing.combine(result, 31, contentDefault);
    result = Hashing.combine(result, 31, contentSupplementary);
    result = Hashing.combine(result, 31, contentDefaultInverse);
    result = Hashing.combine(result, 31, contentSupplementaryInverse);
    // Background fields begin here; the fold carries on from the content result without resetting.
    result = Hashing.combine(result, 31, backgroundInteractiveDefault);
    result = Hashing.combine(result, 31, backgroundInteractiveDefaultHover);
    result = Hashing.combine(result, 31, backgroundInteractiveDefaultPressed);
    result = Hashing.combine(result, 31, backgroundInteractiveDefaultDisabled);
    // This step is written out inline: the field's hash is added to the running result and the sum
    // is multiplied by 31. For example, a running value of 10 and a field hash of 2 give (2 + 10)
    // * 31 = 372.
    result = (ULong.hashCode_impl(backgroundInteractiveDestructive) + result) * 31;
    result = Hashing.combine(result, 31, backgroundInteractiveDestructiveHover);
    result = Hashing.combine(result, 31, backgroundInteractiveDestructivePressed);
    result = Hashing.combine(result, 31, backgroundInteractiveDestructiveDisabled);
    result = Hashing.combine(result, 31, backgroundPrimaryHover);
    result = Hashing.combine(result, 31, backgroundPrimaryPressed);
    result = Hashing.combine(result, 31, backgroundPrimaryDisabled);
    result = Hashing.combine(result, 31, backgroundPrimaryInverseHover);
    result = Hashing.combine(result, 31, backgroundPrimaryInverseDisabled);
    result = Hashing.combine(result, 31, backgroundPrimaryInversePressed);
    result = Hashing.combine(result, 31, backgroundBrandIndigo);
    result = Hashing.combine(result, 31, backgroundPositive);
    result = Hashing.combine(result, 31, backgroundAttention);
    result = Hashing.combine(result, 31, backgroundCritical);
    result = Hashing.combine(result, 31, backgroundPrimary);
    result = Hashing.combine(result, 31, backgroundSecondary);
    result = Hashing.combine(result, 31, backgroundTertiary);
    result = Hashing.combine(result, 31, backgroundPrimaryInverse);
    result = Hashing.combine(result, 31, backgroundSecondaryInverse);
    result = Hashing.combine(result, 31, backgroundTertiaryInverse);
    // Border fields begin here, still continuing the same running value.
    result = Hashing.combine(result, 31, borderInteractiveDefault);
    result = Hashing.combine(result, 31, borderInteractiveDefaultHover);
    result = Hashing.combine(result, 31, borderInteractiveDefaultPressed);
    result = Hashing.combine(result, 31, borderInteractiveDefaultDisabled);
    result = Hashing.combine(result, 31, borderPositive);
    result = Hashing.combine(result, 31, borderAttention);
    // Another inline step of the same add-then-multiply form, applied to the first destructive
    // border field.
    result = (ULong.hashCode_impl(borderInteractiveDestructive) + result) * 31;
    result = Hashing.combine(result, 31, borderInteractiveDestructiveHover);
    result = Hashing.combine(result, 31, borderInteractiveDestructivePressed);
    result = Hashing.combine(result, 31, borderInteractiveDestructiveDisabled);
    result = Hashing.combine(result, 31, borderDefault);
    result = Hashing.combine(result, 31, borderDefaultHover);
    result = Hashing.combine(result, 31, borderDefaultPressed);
    result = Hashing.combine(result, 31, borderDefaultDisabled);
    result = Hashing.combine(result, 31, borderDefaultInverseHover);
    result = Hashing.combine(result, 31, borderDefaultInversePressed);
    result = Hashing.combine(result, 31, borderDefaultInverseDisabled);
    result = Hashing.combine(result, 31, borderSecondary);
    result = Hashing.combine(result, 31, borderDefaultInverse);
    result = Hashing.combine(result, 31, borderSecondaryInverse);
    // The last field's hash is added without a further multiplication by 31. For example, a
    // running value of 620 and a dividerDefault hash of 7 return 627. Every step reads only fields
    // that equals also compares, so equal instances always return equal hashes.
    return ULong.hashCode_impl(dividerDefault) + result;
  }
  
  /**
   * Builds one string that lists each field as name=value in declaration order, separates the
   * entries with a comma and space, and wraps the list in a fixed label and parentheses.
   */
  @Override
  public @NotNull String toString() {
    // Each value is passed through ColorValue.describe instead of being printed as a raw long. The
    // leading label is a fixed literal, not taken from the class name, so renaming the class
    // leaves the output unchanged.
    return "AffirmComponentColors(contentInteractiveDefault="
        + ColorValue.describe(contentInteractiveDefault) + ", contentInteractiveDefaultHover="
        + ColorValue.describe(contentInteractiveDefaultHover) + ", contentInteractiveDefaultPressed="
        + ColorValue.describe(contentInteractiveDefaultPressed) + ", contentInteractiveDefaultDisabled="
        + ColorValue.describe(contentInteractiveDefaultDisabled) + ", contentInteractiveDestructive="
        + ColorValue.describe(contentInteractiveDestructive) + ", contentInteractiveDestructivePressed="
        + ColorValue.describe(contentInteractiveDestructivePressed)
        + ", contentInteractiveDestructiveDisabled="
        + ColorValue.describe(contentInteractiveDestructiveDisabled)
        + ", contentInteractiveDestructiveHover="
        + ColorValue.describe(contentInteractiveDestructiveHover) + ", contentDefaultHover="
        + ColorValue.describe(contentDefaultHover) + ", contentDefaultPressed="
        + ColorValue.describe(contentDefaultPressed) + ", contentDefaultDisabled="
        + ColorValue.describe(contentDefaultDisabled) + ", contentDefaultInverseHover="
        + ColorValue.describe(contentDefaultInverseHover) + ", contentDefaultInversePressed="
        + ColorValue.describe(contentDefaultInversePressed) + ", contentDefaultInverseDisabled="
        + ColorValue.describe(contentDefaultInverseDisabled) + ", contentPositive="
        + ColorValue.describe(contentPositive) + ", contentAttention="
        + ColorValue.describe(contentAttention) + ", contentDefault=" + ColorValue.describe(contentDefault)
        + ", contentSupplementary=" + ColorValue.describe(contentSupplementary) + ", contentDefaultInverse="
        + ColorValue.describe(contentDefaultInverse) + ", contentSupplementaryInverse="
        + ColorValue.describe(contentSupplementaryInverse) + ", backgroundInteractiveDefault="
        + ColorValue.describe(backgroundInteractiveDefault) + ", backgroundInteractiveDefaultHover="
        + ColorValue.describe(backgroundInteractiveDefaultHover) + ", backgroundInteractiveDefaultPressed="
        + ColorValue.describe(backgroundInteractiveDefaultPressed) + ", backgroundInteractiveDefaultDisabled="
        + ColorValue.describe(backgroundInteractiveDefaultDisabled) + ", backgroundInteractiveDestructive="
        + ColorValue.describe(backgroundInteractiveDestructive) + ", backgroundInteractiveDestructiveHover="
        + ColorValue.describe(backgroundInteractiveDestructiveHover)
        + ", backgroundInteractiveDestructivePressed="
        + ColorValue.describe(backgroundInteractiveDestructivePressed)
        + ", backgroundInteractiveDestructiveDisabled="
        + ColorValue.describe(backgroundInteractiveDestructiveDisabled) + ", backgroundPrimaryHover="
        + ColorValue.describe(backgroundPrimaryHover) + ", backgroundPrimaryPressed="
        + ColorValue.describe(backgroundPrimaryPressed) + ", backgroundPrimaryDisabled="
        + ColorValue.describe(backgroundPrimaryDisabled) + ", backgroundPrimaryInverseHover="
        + ColorValue.describe(backgroundPrimaryInverseHover) + ", backgroundPrimaryInverseDisabled="
        + ColorValue.describe(backgroundPrimaryInverseDisabled) + ", backgroundPrimaryInversePressed="
        + ColorValue.describe(backgroundPrimaryInversePressed) + ", backgroundBrandIndigo="
        + ColorValue.describe(backgroundBrandIndigo) + ", backgroundPositive="
        + ColorValue.describe(backgroundPositive) + ", backgroundAttention="
        + ColorValue.describe(backgroundAttention) + ", backgroundCritical="
        + ColorValue.describe(backgroundCritical) + ", backgroundPrimary="
        + ColorValue.describe(backgroundPrimary) + ", backgroundSecondary="
        + ColorValue.describe(backgroundSecondary) + ", backgroundTertiary="
        + ColorValue.describe(backgroundTertiary) + ", backgroundPrimaryInverse="
        + ColorValue.describe(backgroundPrimaryInverse) + ", backgroundSecondaryInverse="
        + ColorValue.describe(backgroundSecondaryInverse) + ", backgroundTertiaryInverse="
        + ColorValue.describe(backgroundTertiaryInverse) + ", borderInteractiveDefault="
        + ColorValue.describe(borderInteractiveDefault) + ", borderInteractiveDefaultHover="
        + ColorValue.describe(borderInteractiveDefaultHover) + ", borderInteractiveDefaultPressed="
        + ColorValue.describe(borderInteractiveDefaultPressed) + ", borderInteractiveDefaultDisabled="
        + ColorValue.describe(borderInteractiveDefaultDisabled) + ", borderPositive="
        + ColorValue.describe(borderPositive) + ", borderAttention="
        + ColorValue.describe(borderAttention) + ", borderInteractiveDestructive="
        + ColorValue.describe(borderInteractiveDestructive) + ", borderInteractiveDestructiveHover="
        + ColorValue.describe(borderInteractiveDestructiveHover) + ", borderInteractiveDestructivePressed="
        + ColorValue.describe(borderInteractiveDestructivePressed) + ", borderInteractiveDestructiveDisabled="
        + ColorValue.describe(borderInteractiveDestructiveDisabled) + ", borderDefault="
        + ColorValue.describe(borderDefault) + ", borderDefaultHover="
        + ColorValue.describe(borderDefaultHover) + ", borderDefaultPressed="
        + ColorValue.describe(borderDefaultPressed) + ", borderDefaultDisabled="
        + ColorValue.describe(borderDefaultDisabled) + ", borderDefaultInverseHover="
        + ColorValue.describe(borderDefaultInverseHover) + ", borderDefaultInversePressed="
        + ColorValue.describe(borderDefaultInversePressed) + ", borderDefaultInverseDisabled="
        + ColorValue.describe(borderDefaultInverseDisabled) + ", borderSecondary="
        + ColorValue.describe(borderSecondary) + ", borderDefaultInverse="
        + ColorValue.describe(borderDefaultInverse) + ", borderSecondaryInverse="
        + ColorValue.describe(borderSecondaryInverse) + ", dividerDefault=" + ColorValue.describe(dividerDefault) + ")";
  }
}
