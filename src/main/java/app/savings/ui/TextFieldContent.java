/*
 * Lets the runtime rerun MileZaRow with two strings, a JaldelinButton, a modifier, a no-argument
 * and a one-argument callback, and two booleans. invoke forwards them in constructor order with a
 * fresh Composer.
 */
package app.savings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextFieldContent implements Function2 {

  /**
   * label and helperText are both Strings passed by position, so swapping them would still
   * compile.
   */
  public final String label;
  public final String helperText;
  public final JaldelinButton content;
  public final Modifier modifier;
  public final Function0 onClick;
  public final Function1 onChange;
  public final boolean enabled;
  public final boolean isError;
  public final int changedFlag;

  public TextFieldContent(String label, String helperText, JaldelinButton content, Modifier modifier,
      Function0 onClick, Function1 onChange, boolean enabled, boolean isError, int changedFlag) {
    this.label = label;
    this.helperText = helperText;
    this.content = content;
    this.modifier = modifier;
    this.onClick = onClick;
    this.onChange = onChange;
    this.enabled = enabled;
    this.isError = isError;
    this.changedFlag = changedFlag;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Sets the lowest bit of the captured changed word before updateChangedFlags adjusts it. The
    // Integer given to invoke is not used.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlag | 1);
    PaymentForwardJaldelinUi.MileZaRow(label, helperText, content, modifier, onClick, onChange, enabled, isError, composer, flags);
    return Unit.INSTANCE;
  }
}
