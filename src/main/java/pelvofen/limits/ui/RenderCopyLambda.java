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
   * Renders the captured copy. p1 must be an Composer and p2 a non-null Number.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer p = (Composer) p1;
    ((Number) p2).intValue();
    EvriFenKt.renderCopy(this.copy, p, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
