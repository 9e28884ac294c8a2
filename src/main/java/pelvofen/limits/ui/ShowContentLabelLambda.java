package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowContentLabelLambda implements Function2 {
  public final String label;
  public ShowContentLabelLambda(String label, int changed) {
    this.label = label;
  }
  /**
   * Draws the captured label. changedArg must be a non-null Number, or unboxing throws first.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    LimitsContentKt.showLabel(this.label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
