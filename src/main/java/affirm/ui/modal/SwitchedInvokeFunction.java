/*
 * A zero-argument callback that dispatches on switch_field over one untyped target. For 0 it runs
 * the BottomSheetState's secondary action, for 1 it invokes the target itself as a Function0, and
 * any other value sends Dismiss to a UiEventHandler.
 */
package affirm.ui.modal;

import events.UiEventHandler;
import app.merchant.BottomSheetState;

import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedInvokeFunction implements Function0 {
    public final int switch_field;
    public final Object target;

    public SwitchedInvokeFunction(Object obj, int i) {
        this.switch_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switch_field) {
            case 0:
                {
                    ((BottomSheetState) this.target).onSecondaryAction.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiEventHandler handler = (UiEventHandler) this.target;
                    // Only this branch tolerates a null target; cases 0 and 1 throw
                    // NullPointerException on null.
                    if (handler != null) {
                        handler.handle(ConfirmationPresenter.Action.Dismiss.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
