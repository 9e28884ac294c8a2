package app.savings.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class TitleLambda implements Function2 {
  public final String title;
  public final String subtitle;

  /**
   * flags is not stored; invoke always passes J0_2.a(1), whatever change value the caller
   * supplies.
   */
  public TitleLambda(String title, String subtitle, int flags) {
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    z0.l_2 composer = (z0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    int changed = J0_2.a(1);
    OblaViaSheetKt.titleAndSubtitle(title, subtitle, composer, changed);
    return Unit.INSTANCE;
  }
}
