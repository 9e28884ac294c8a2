/*
 * Compose callback that renders the subtitle of the held copy object: invoke casts the composer,
 * gets change flags from updateChangedFlags(1), passes both to copySubtitle and returns Unit.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AffirmCopyModifierLambda implements Function2 {

  public final AffirmCopy copy;

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {

    Composer composer = (Composer) firstArg;

    // The int that Compose passes is cast here but never forwarded.
    secondArg = (Integer) secondArg;

    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

    CalvafenComponentsKt.copySubtitle(this.copy, composer, changedFlags);

    return Unit.INSTANCE;
  }

  /**
   * The flags argument is ignored; only the copy is kept.
   */
  public AffirmCopyModifierLambda(int flags, AffirmCopy copy) {

    this.copy = copy;
  }
}
