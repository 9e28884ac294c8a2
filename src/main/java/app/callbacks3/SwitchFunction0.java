/*
 * Zero-argument action whose behaviour, and the type it casts its target to, depend on the integer
 * fixed at construction. Case 0 returns a presenter that the details page container's factory
 * builds from the container's state subject. Case 1 runs the target as a Function0, and any other
 * value sends DisclosuresClicked to the target as a UiEventHandler.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPageContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import savings.injection.SavingsManagementPresenter;

import events.UiEventHandler;

public final class SwitchFunction0 implements Function0 {
  /**
   * Its runtime type must match the case that i selects, or invoke throws ClassCastException.
   */
  public final Object target;
  public final int i;
  public SwitchFunction0(Object target, int i) {
    this.i = i;
    this.target = target;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.i) {
      case 0:
        DirectDepositAccountDetailsPageContainer container = (DirectDepositAccountDetailsPageContainer) this.target;
        // This is the only case that returns something other than Unit: it returns the newly
        // created presenter.
        return container.getPresenterFactory().create(container.getStateSubject());
      case 1:
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
      default:
        SavingsManagementPresenter.SavingsManagementEvent.DisclosuresClicked event =
            SavingsManagementPresenter.SavingsManagementEvent.DisclosuresClicked.INSTANCE;
        ((UiEventHandler) this.target).handle(event);
        return Unit.INSTANCE;
    }
  }
}
