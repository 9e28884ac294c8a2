/*
 * Packs three deferred actions into one Function0, picked by mode. Mode 0 invokes target as a
 * Function0, mode 1 binds target as a DialogView and returns the DialogBinding, and any other mode
 * marks a FullScreenTakeoverPresenter busy. The mode and target must agree, or invoke throws
 * ClassCastException.
 */
package cashflow;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.dialogutils.DialogView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.bindings.DialogBinding;

public final class DeferredAction implements Function0 {
    public final int mode;
    public final Object target;

    public DeferredAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flag = DialogView.$stable;
                    return DialogBinding.bind((DialogView) target);
                }
            default:
                {
                    FullScreenTakeoverPresenter presenter = (FullScreenTakeoverPresenter) target;
                    Boolean isBusy = Boolean.TRUE;
                    // This only sets busy to true; nothing in this class clears it.
                    presenter.isBusyState$central().setValue(isBusy);
                    return Unit.INSTANCE;
                }
        }
    }
}
