package app.analytics.chrono;

import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action selected by {@code mode}: 0 returns the value of a lazy provider,
 * 1 sends a direct deposit setup click to an event handler, any other mode invokes a wrapped
 * function.
 */
public final class DelegatingAction implements Function0 {

  public final int mode;
  public final Object target;

  public DelegatingAction(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // target must match mode, so a mismatch throws ClassCastException when invoke runs.
    switch (mode) {
      case 0:
        dagger.Lazy provider = (dagger.Lazy) this.target;
        return provider.get();
      case 1:
        ManageDirectDepositPresenter.Event.SetupDirectDepositClick event = ManageDirectDepositPresenter.Event.SetupDirectDepositClick.INSTANCE;
        ((UiEventHandler) target).handle(event);
        return Unit.INSTANCE;
    }
    // Any mode other than 0 or 1 ends up here, and the function's own result is discarded in
    // favour of Unit.
    Function0 function = (Function0) this.target;
    function.invoke();
    return Unit.INSTANCE;
  }
}
