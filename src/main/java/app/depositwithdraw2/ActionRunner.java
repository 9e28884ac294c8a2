package app.depositwithdraw2;

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter;

import locationsearch.LocationBottomSheetViewModel;
import locationsearch.MapSearchAction;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/**
 * state is a Boolean MutableState for kind 0 and the default kind, and a
 * LocationBottomSheetViewModel for kind 1. The default kind clears the flag before its callback
 * runs, so the callback sees false.
 */
public final class ActionRunner implements Function0 {
  public final Object action;
  public final int kind;
  public final Object state;

  public ActionRunner(int n, Object object, Object object2) {
    this.kind = n;
    this.action = object;
    this.state = object2;
  }

  // kind 0 confirms the slide and sets the flag, 1 forwards a selection, any other kind clears the flag and runs a callback
  @Override
  public final Object invoke() {
    var n = this.kind;
    Object object = this.action;
    Object object2 = this.state;
    switch (n) {
      default: {
        ((MutableState)object2).setValue(Boolean.FALSE);
        ((kotlin.jvm.functions.Function0)object).invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        // The selection is read when invoked, so it reflects the view model at that moment.
        MapSearchAction.SelectionChanged selectionChanged = new MapSearchAction.SelectionChanged(((LocationBottomSheetViewModel)object2).selection);
        ((Function1)object).invoke(selectionChanged);
        return Unit.INSTANCE;
      }
      case 0: 
    }
    // The event goes out before the flag is set true.
    DepositWithdrawFormPresenter.UiEvent.SlideToConfirm event = DepositWithdrawFormPresenter.UiEvent.SlideToConfirm.INSTANCE;
    ((UiEventHandler)object).send(event);
    ((MutableState)object2).setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
