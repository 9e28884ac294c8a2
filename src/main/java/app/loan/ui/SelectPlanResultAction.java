/*
 * When invoked, sends one of two singleton HomeEvent values to the UiEventHandler, chosen by the
 * captured Boolean.
 */
package app.loan.ui;

import app.card.HomeEvent;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectPlanResultAction implements Function0<Unit> {
  public final UiEventHandler onResult;
  public final Boolean isConfirmed;

  public SelectPlanResultAction(UiEventHandler onResult, Boolean isConfirmed) {
    this.onResult = onResult;
    this.isConfirmed = isConfirmed;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    // True selects PayWithGpaySeen and false selects AddToGpaySeen. A null isConfirmed throws
    // NullPointerException when unboxed, and no event is sent.
    this.onResult.handle(this.isConfirmed.booleanValue() ? HomeEvent.PayWithGpaySeen.INSTANCE : HomeEvent.AddToGpaySeen.INSTANCE);
    return Unit.INSTANCE;
  }
}
