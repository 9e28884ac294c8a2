/*
 * One Function2 class that serves two Compose call sites, chosen by the constructor used: mode 0
 * draws OblaViaSheetKt.iconButton and mode 1 draws PelsaRioScreen.pelsaRioContent. The untyped
 * fields first and second hold different types per mode and are cast back in invoke, so the mode
 * and the field contents must stay paired. intValue likewise serves as iconButton's first argument
 * in mode 0 and as change flags in mode 1.
 */
package app.savings.ui2;

import app.pelsario.PelsaRioState;
import app.ui.components.PelsaRioScreen;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiModeLambda implements Function2 {
  public final int mode;
  public final int intValue;
  public final Object first;
  public final Object second;

  /**
   * Mode 0: first holds the text and second the click callback, and intValue is forwarded
   * unchanged to iconButton.
   */
  public MultiModeLambda(int intValue, String text, Function0 onClick, int flags) {
    mode = 0;
    this.intValue = intValue;
    this.first = text;
    this.second = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int mode = this.mode;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    // mode 0 draws the icon button, any other mode the scheduled transfers content
    switch (mode) {
      case 0: {
        // Mode 0 does not use stored flags and always passes updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        String text = (String) this.first;
        Function0 onClick = (Function0) this.second;
        OblaViaSheetKt.iconButton(intValue, text, onClick, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(intValue | 1);
        PelsaRioScreen.pelsaRioContent((PelsaRioState) this.first,
            (UiEventHandler) this.second, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Mode 1: intValue holds flags and feeds the change value with bit 0 forced on. For example, 4
   * gives RecomposeScopeImplKt.updateChangedFlags(5).
   */
  public MultiModeLambda(PelsaRioState state, UiEventHandler onEvent, int flags) {
    mode = 1;
    this.first = state;
    this.second = onEvent;
    this.intValue = flags;
  }
}
