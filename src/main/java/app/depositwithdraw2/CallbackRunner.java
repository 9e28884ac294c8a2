/*
 * Runs one stored action chosen by kind. Kinds 0 and 1 both invoke the stored function and return
 * Unit, while the default casts the action to ContextualFAQPage and returns its presenter.
 */
package app.depositwithdraw2;

import com.eldarix.mobile.faq.implementation.ContextualFAQPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
  public final Object action;
  public final int kind;

  public CallbackRunner(Object action, int n) {
    this.kind = n;
    this.action = action;
  }

  // kinds 0 and 1 run a callback; any other kind creates the FAQ page's presenter
  @Override
  public final Object invoke() {
    var n = this.kind;
    Object object = this.action;
    switch (n) {
      default: {
        return ((ContextualFAQPage)object).getPresenter$central();
      }
      case 1: {
        ((kotlin.jvm.functions.Function0)object).invoke();
        return Unit.INSTANCE;
      }
      // Falls through to the same invoke as case 1.
      case 0:
    }
    ((kotlin.jvm.functions.Function0)object).invoke();
    return Unit.INSTANCE;
  }
}
