package app.savings.ui2;

import events.UiEventHandler;
import app.ui.theme.CardTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.P2_2;

import z0.J0_2;

public final class ItemsLambda implements Function2 {
  public final UiEventHandler onEvent;
  public final CardTheme items;
  public final P2_2 sheetState;
  public final int flags;

  public ItemsLambda(UiEventHandler onEvent, CardTheme items, P2_2 sheetState, int flags) {
    this.onEvent = onEvent;
    this.items = items;
    this.sheetState = sheetState;
    this.flags = flags;
  }

  /**
   * The second argument must be a non-null Integer, or the cast throws.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    z0.l_2 composer = (z0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // Unlike the fixed-value lambdas, the stored flags feed the change value with bit 0 forced on.
    // For example, flags 6 gives J0_2.a(7).
    int changed = J0_2.a(flags | 1);
    CardTheme items = this.items;
    P2_2 sheetState = this.sheetState;
    OblaViaSheetKt.linkedAccountsList(onEvent, items, sheetState, composer, changed);
    return Unit.INSTANCE;
  }
}
