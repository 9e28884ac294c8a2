/*
 * Captures the arguments of CardDetailsKt.CardNumberRow and replays them when invoked as a
 * Function2<Composer, Integer, Unit>. The arguments are the title and subtitle strings, the hide
 * and copy card-number states, a text style, a click callback, a dismiss callback, an action label
 * and the changed flags.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.CopyCardNumberState;
import app.compose.HideCardNumberState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlanSettingsComposable implements Function2<Composer, Integer, Unit> {
  public final Function0<Unit> onDismiss;
  public final String actionLabel;
  public final HideCardNumberState hideCardNumberState;
  public final CopyCardNumberState copyCardNumberState;
  public final androidx.compose.ui.text.TextStyle textStyle;
  public final String title;
  public final Function1 onClick;
  public final int changed;
  public final String subtitle;

  public PlanSettingsComposable(
      String title,
      HideCardNumberState hideCardNumberState,
      CopyCardNumberState copyCardNumberState,
      androidx.compose.ui.text.TextStyle textStyle,
      String subtitle,
      Function1 onClick,
      Function0<Unit> onDismiss,
      String actionLabel,
      int changed) {
    // The fields are declared in a different order from the constructor. The constructor order is
    // the one that matches CardNumberRow's argument order, so changes should follow the
    // constructor.
    this.title = title;
    this.hideCardNumberState = hideCardNumberState;
    this.copyCardNumberState = copyCardNumberState;
    this.textStyle = textStyle;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.actionLabel = actionLabel;
    this.changed = changed;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedFlags) {
    // Unboxes the Integer and delegates to the int overload; a null Integer throws
    // NullPointerException.
    invoke(composer, changedFlags.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changedFlags) {
    // changed gets bit 0 set before updateChangedFlags, for example 16 | 1 = 17. onClick is a raw
    // Function1 and is passed on as it is.
    CardDetailsKt.CardNumberRow(
        this.title,
        this.hideCardNumberState,
        this.copyCardNumberState,
        this.textStyle,
        this.subtitle,
        this.onClick,
        this.onDismiss,
        this.actionLabel,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
    );
  }
}
