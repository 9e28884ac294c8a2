/*
 * Compose callback that, when invoked with a Composer, renders AffirmCardContent from the stored
 * title, AffirmCopy, subtitle and label, a MicrodepositAccount and two Function0 callbacks, with
 * flags from updateChangedFlags(1).
 */
package app.affirm.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CopyComposeAction implements Function2 {

  public final String title;
  public final AffirmCopy copy;
  public final String subtitle;
  public final String label;
  /**
   * Despite its name, this field holds a MicrodepositAccount rather than a callback, and it is
   * passed as the fifth argument.
   */
  public final MicrodepositAccount onPrimary;
  public final Function0 onSecondary;
  public final Function0 onTertiary;

  public CopyComposeAction(String title, AffirmCopy copy, String subtitle, String label, MicrodepositAccount onPrimary, Function0 onSecondary, Function0 onTertiary, int changed) {
    this.title = title;
    this.copy = copy;
    this.subtitle = subtitle;
    this.label = label;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onTertiary = onTertiary;
  }

  /**
   * The second argument must be a non-null Integer, because the cast and the getClass call throw
   * otherwise.
   */
  @Override public final Object invoke(Object o, Object obj) {
    Composer composer = (Composer) o;
    ((Integer) obj).getClass();
    // The flags come from the constant 1 on each call.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);

    AffirmCopy copy = this.copy;
    Function0 secondaryAction = this.onSecondary;
    Function0 tertiaryAction = this.onTertiary;

    // The Composer and flags follow the seven content arguments.
    AffirmCardContentKt.AffirmCardContent(title, copy, subtitle, label, onPrimary, secondaryAction, tertiaryAction, composer, changed);
    return Unit.INSTANCE;
  }
}
