package app.savings.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class EmptyLambda implements Function2 {
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    z0.l_2 composer = (z0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    OblaViaSheetKt.placeholder(composer, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
