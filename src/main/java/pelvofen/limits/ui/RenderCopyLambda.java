package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class RenderCopyLambda implements Function2 {
  public final AffirmCopy copy;
  public RenderCopyLambda(int changed, AffirmCopy copy) {
    this.copy = copy;
  }
  /**
   * Renders the captured copy. p1 must be an l_2 and p2 a non-null Number.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    EvriFenKt.renderCopy(this.copy, p, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
