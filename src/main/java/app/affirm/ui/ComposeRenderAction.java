/*
 * Compose callback that, when invoked with a Composer, renders an AccountRow from the four stored
 * texts, the Modifier and the click callback. The stored flags go through updateChangedFlags
 * before the call. The stored changed value is passed unchanged as the last argument.
 */
package app.affirm.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderAction implements Function2 {

  public final String title;
  public final String subtitle;
  public final String body;
  public final String label;
  public final Modifier modifier;
  public final Function0 onClick;
  public final int flags;
  public final int changed;

  public ComposeRenderAction(String title, String subtitle, String body, String label, Modifier modifier, Function0 onClick, int flags, int changed) {
    this.title = title;
    this.subtitle = subtitle;
    this.body = body;
    this.label = label;
    this.modifier = modifier;
    this.onClick = onClick;
    this.flags = flags;
    this.changed = changed;
  }

  /**
   * The second argument must be a non-null Integer, because the cast and the getClass call throw
   * otherwise.
   */
  @Override public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();

    // The lowest bit is set before updateChangedFlags runs; for example, flags 6 becomes 6 | 1 =
    // 7.
    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    Function0 onClick = this.onClick;
    int changed2 = this.changed;
    // The adjusted flags go in the changed slot, and the raw stored changed value goes last.
    AccountRowKt.AccountRow(title, subtitle, body, label, modifier, onClick, composer, changed, changed2);
    return Unit.INSTANCE;
  }
}
