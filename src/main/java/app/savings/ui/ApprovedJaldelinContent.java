/*
 * Lets the runtime rerun ApprovedJaldelinContent. It holds the approved jaldelin data, three
 * callbacks, a modifier, two booleans and one changed word, and forwards them with a new Composer.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData.PaymentForwardJaldelinData.ApprovedPaymentForwardJaldelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes the approved jaldelin composable with every captured argument, in the same order as
 * the constructor.
 */
public final class ApprovedJaldelinContent implements Function2 {

  public final ApprovedPaymentForwardJaldelin data;
  /**
   * onDeepLink and onAmount take no argument, while callback is a Function1. Callers must pass
   * each one in its own position, since the two Function0 slots accept each other's values.
   */
  public final Function0 onDeepLink;
  public final Function0 onAmount;
  public final Function1 callback;
  public final Modifier modifier;
  /**
   * flag1 and flag2 are both plain booleans and reach the composable by position, so mixing them
   * up would still compile.
   */
  public final boolean flag1;
  public final boolean flag2;
  public final int changedFlag;

  public ApprovedJaldelinContent(ApprovedPaymentForwardJaldelin data,
      Function0 onDeepLink, Function0 onAmount, Function1 callback,
      Modifier modifier, boolean flag1, boolean flag2, int changedFlag) {
    this.data = data;
    this.onDeepLink = onDeepLink;
    this.onAmount = onAmount;
    this.callback = callback;
    this.modifier = modifier;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.changedFlag = changedFlag;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The lowest bit of the captured changed word is set before updateChangedFlags. The Integer
    // given to invoke plays no part.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlag | 1);
    PaymentForwardJaldelinUi.ApprovedJaldelinContent(data, onDeepLink, onAmount, callback, modifier, flag1, flag2, composer, flags);
    return Unit.INSTANCE;
  }
}
