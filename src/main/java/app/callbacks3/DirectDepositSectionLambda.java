/*
 * Composable function object that draws the copyable detail row from an account number, a routing
 * number and an event callback, all fixed at construction. Each invoke takes the Composer as its
 * first argument, draws the row and returns Unit.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DirectDepositSectionLambda implements Function2 {
  public final String accountNumber;
  public final String routingNumber;
  public final Function2 onEvent;

  /**
   * The trailing int is ignored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
   */
  public DirectDepositSectionLambda(String string, String string2, Function2 function2, int i) {
    this.accountNumber = string;
    this.routingNumber = string2;
    this.onEvent = function2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object another, Object whatever) {
    // The first argument must be a Composer and the second a Number; any other type throws
    // ClassCastException.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) another;
    ((Number) whatever).intValue();
    // The strings go in constructor order, account number first and routing number second.
    DirectDepositComposablesKt.renderCopyableDetailRow(this.accountNumber, this.routingNumber,
        this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
