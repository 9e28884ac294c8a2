/*
 * Lets the composition runtime rerun JaldelinSearchLayout. The constructor stores the call's
 * arguments and one changed word. invoke, given a Composer and an Integer it ignores, forwards
 * them.
 */
package app.savings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes the jaldelin search layout with the four callbacks, the modifier, the enabled flag and
 * the state held here.
 */
public final class ActionRowContent implements Function2 {

  /**
   * The four callbacks are passed to the layout by position. Swapping two of them still compiles,
   * because all are Function0.
   */
  public final Function0 onOne;
  public final Function0 onTwo;
  public final Function0 onThree;
  public final Function0 onFour;
  public final Modifier modifier;
  public final boolean enabled;
  public final ComposableLambda state;
  public final int changedFlag;

  public ActionRowContent(Function0 onOne, Function0 onTwo, Function0 onThree, Function0 onFour,
      Modifier modifier, boolean enabled, ComposableLambda state, int changedFlag) {
    this.onOne = onOne;
    this.onTwo = onTwo;
    this.onThree = onThree;
    this.onFour = onFour;
    this.modifier = modifier;
    this.enabled = enabled;
    this.state = state;
    this.changedFlag = changedFlag;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The captured changed word has its lowest bit set before updateChangedFlags adjusts it.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlag | 1);
    PaymentForwardJaldelinUi.JaldelinSearchLayout(onOne, onTwo, onThree, onFour, modifier, enabled, state, composer, flags);
    return Unit.INSTANCE;
  }
}
