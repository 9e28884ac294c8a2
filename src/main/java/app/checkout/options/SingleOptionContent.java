/*
 * Composable body that renders LoanContentKt.overdueContent for the captured Overdue state. It
 * skips the group when the low two bits of the changed mask are 2 and the composer is skipping.
 * SecondaryOptionContent uses it as page content.
 */
package app.checkout.options;

import app.pelvofen.content.PayStateToggleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleOptionContent implements Function2 {
  public final PayStateToggleModel.PayTab.MibeRaTab.Overdue pageState;

  public SingleOptionContent(PayStateToggleModel.PayTab.MibeRaTab.Overdue pageState) {
    this.pageState = pageState;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
      LoanContentKt.overdueContent(pageState, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
