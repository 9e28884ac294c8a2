package app.radiobutton;

import theme.AppColors;
import theme.ComponentColors;
import affirm.theme.ThemeColors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z0.l_2;

public final class RadioButtonDefaults {

  @NotNull
  public static RadioButtonColors defaultColors(@Nullable l_2 composer) {
    composer.N(1614012099);

    AppColors colors = (AppColors) composer.x(ThemeColors.LocalColors);
    long selected = colors.componentColors.borderInteractiveDefault;
    long unselected = ((AppColors) composer.x(ThemeColors.LocalColors)).componentColors.borderDefault;
    long disabled = ((AppColors) composer.x(ThemeColors.LocalColors)).componentColors.borderDefaultDisabled;
    ComponentColors errorColors = ((AppColors) composer.x(ThemeColors.LocalColors)).componentColors;

    composer.N(1428908481);
    // Uses | rather than || so that every composer.d call runs, even after one returns true.
    boolean changed = composer.d(selected)
        | composer.d(unselected)
        | composer.d(disabled);
    Object cached = composer.z();
    // A new colors object is stored when any of those three colors changed or nothing is stored
    // yet. Otherwise the stored object is reused.
    if (changed || cached == l_2.a_2.a) {
      cached = new RadioButtonColors(selected, unselected, disabled, errorColors.borderInteractiveDestructive);
      composer.q(cached);
    }
    RadioButtonColors result = (RadioButtonColors) cached;
    composer.H();

    composer.H();
    return result;
  }
}
