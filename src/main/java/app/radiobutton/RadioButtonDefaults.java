/*
 * Builds the default RadioButtonColors from theme colors read out of the composition. It remembers
 * the object across recompositions, so callers keep getting the same instance until one of the
 * four colors changes.
 */
package app.radiobutton;

import theme.AppColors;
import theme.ComponentColors;
import affirm.theme.ThemeColors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;

public final class RadioButtonDefaults {

  @NotNull
  public static RadioButtonColors defaultColors(@Nullable Composer composer) {
    // Each startReplaceGroup has a matching endReplaceGroup below. The inner group is closed
    // before the outer one.
    composer.startReplaceGroup(1614012099);

    // Four reads of LocalColors supply the selected, unselected and disabled border colors. The
    // destructive interactive border color becomes the error color.
    AppColors colors = (AppColors) composer.consume(ThemeColors.LocalColors);
    long selected = colors.componentColors.borderInteractiveDefault;
    long unselected = ((AppColors) composer.consume(ThemeColors.LocalColors)).componentColors.borderDefault;
    long disabled = ((AppColors) composer.consume(ThemeColors.LocalColors)).componentColors.borderDefaultDisabled;
    ComponentColors errorColors = ((AppColors) composer.consume(ThemeColors.LocalColors)).componentColors;

    composer.startReplaceGroup(1428908481);
    // The non-short-circuit | makes all four changed calls run every time, so the composer records
    // each value on every pass.
    boolean changed = composer.changed(selected)
        | composer.changed(unselected)
        | composer.changed(disabled)
        | composer.changed(errorColors.borderInteractiveDestructive);
    Object cached = composer.rememberedValue();
    // A new colors object is stored when any of those four colors changed or nothing is stored
    // yet. Otherwise the stored object is reused.
    if (changed || cached == Composer.Companion.getEmpty()) {
      cached = new RadioButtonColors(selected, unselected, disabled, errorColors.borderInteractiveDestructive);
      composer.updateRememberedValue(cached);
    }
    RadioButtonColors result = (RadioButtonColors) cached;
    composer.endReplaceGroup();

    composer.endReplaceGroup();
    return result;
  }
}
