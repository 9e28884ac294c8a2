package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class SubtitleSectionLambda implements Function2 {
  public final AffirmCopy copy;
  public final String text;
  public SubtitleSectionLambda(AffirmCopy copy, String text, int changed) {
    this.copy = copy;
    this.text = text;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    // SubtitleSection takes the J0_2 value first and the l_2 last, unlike the sibling calls, so
    // keep this order.
    BankScreensKt.SubtitleSection(J0_2.a(1), this.copy, this.text, p);
    return Unit.INSTANCE;
  }
}
