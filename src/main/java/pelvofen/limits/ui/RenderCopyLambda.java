/*
 * Compose restart lambda that redraws one captured AffirmCopy through EvriFenKt.renderCopy.
 */
package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RenderCopyLambda implements Function2 {
  public final AffirmCopy copy;
  public RenderCopyLambda(int changed, AffirmCopy copy) {
    this.copy = copy;
  }
  /**
   * Renders the captured copy. composerArg must be a Composer and changedArg a non-null Number.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Whatever changedArg holds, renderCopy gets the fixed updateChangedFlags(1).
    EvriFenKt.renderCopy(this.copy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
