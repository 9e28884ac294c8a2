/*
 * Compose callback that, when invoked with a Composer, shows a warning message section built from
 * the stored title, AffirmCopy, subtitle, label and two Function0 callbacks.
 */
package app.affirm.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CopyClickAction implements Function2 {

  public final String title;
  public final AffirmCopy copy;
  public final String subtitle;
  public final String label;
  public final Function0 onClick;
  public final Function0 secondaryAction;

  public CopyClickAction(String title, AffirmCopy copy, String subtitle, String label, Function0 onClick, Function0 secondaryAction, int changed) {
    this.title = title;
    this.copy = copy;
    this.subtitle = subtitle;
    this.label = label;
    this.onClick = onClick;
    this.secondaryAction = secondaryAction;
  }

  /**
   * The second argument must be a non-null Integer, because the cast and the getClass call throw
   * otherwise.
   */
  @Override
  public final Object invoke(Object start, Object group) {
    Composer composer = (Composer) start;

    ((Integer) group).getClass();
    // The flags are computed from the constant 1 on every call.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);

    AffirmCopy copy = this.copy;
    Function0 secondaryAction = this.secondaryAction;
    // The order must match showWarningMessage, with onClick before secondaryAction and the
    // Composer and flags last.
    WarningMessageSectionKt.showWarningMessage(title, copy, subtitle, label, onClick, secondaryAction, composer, changed);
    return Unit.INSTANCE;
  }
}
