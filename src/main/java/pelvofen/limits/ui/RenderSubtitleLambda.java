package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class RenderSubtitleLambda implements Function2 {
  public final AffirmCopy copy;
  public RenderSubtitleLambda(int changed, AffirmCopy copy) {
    this.copy = copy;
  }
  /**
   * Renders the captured copy as a subtitle. p2 must be a non-null Number, or unboxing throws.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    EvriFenKt.renderSubtitle(this.copy, p, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
