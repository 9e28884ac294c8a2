/*
 * A zero-argument callback whose behavior depends on switch_field. For 0 it runs the
 * BottomSheetState's primary action, and for 1 it builds and returns a DAO over the given
 * PersistentDatabase_Impl. Any other value sends a Dismiss action to a UiEventHandler. The single
 * target field holds whatever object the chosen branch casts it to.
 */
package affirm.ui.modal;

import events.UiEventHandler;
import app.merchant.BottomSheetState;
import app.wallet.database.GooglePayTokensDaoImpl;

import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter;
import com.eldarix.network.database.room.PersistentDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedCallFunction implements Function0 {
    public final int switch_field;
    public final Object target;

    public SwitchedCallFunction(Object obj, int i) {
        this.switch_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switch_field) {
            case 0:
                {
                    ((BottomSheetState) this.target).onPrimaryAction.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                // Only this branch returns something other than Unit: a new DAO object on every
                // call.
                return new GooglePayTokensDaoImpl((PersistentDatabase_Impl) this.target);
            default:
                {
                    UiEventHandler handler = (UiEventHandler) this.target;
                    // A null handler turns this branch into a no-op.
                    if (handler != null) {
                        handler.handle(ConfirmationPresenter.Action.Dismiss.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
