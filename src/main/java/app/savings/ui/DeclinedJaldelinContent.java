/*
 * Holds a declined jaldelin and its arguments so the runtime can rerun DeclinedJaldelinContent
 * with a fresh Composer.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes the declined jaldelin composable with the captured arguments when called with a
 * composer and an Integer.
 */
public final class DeclinedJaldelinContent implements Function2 {

  public final DeclinedPaymentForwardJaldelin data;
  /**
   * Both callbacks are Function1 and are passed by position, so swapping them would still compile.
   */
  public final Function1 onDeepLink;
  public final Function1 onAmount;
  public final Modifier modifier;
  public final int changedFlag;

  public DeclinedJaldelinContent(DeclinedPaymentForwardJaldelin data, Function1 onDeepLink, Function1 onAmount, Modifier modifier, int changedFlag) {
    this.data = data;
    this.onDeepLink = onDeepLink;
    this.onAmount = onAmount;
    this.modifier = modifier;
    this.changedFlag = changedFlag;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Sets the lowest bit of the captured changed word before updateChangedFlags. The Integer
    // passed to invoke is read but not used.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlag | 1);
    PaymentForwardJaldelinUi.DeclinedJaldelinContent(data, onDeepLink, onAmount, modifier, composer, flags);
    return Unit.INSTANCE;
  }
}
