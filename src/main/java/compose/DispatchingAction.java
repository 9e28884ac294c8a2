/*
 * Zero-argument action whose kind decides how block is read. With kind 0 it is treated as a
 * Function0 and run; with any other kind it is treated as a UiEventHandler and sent
 * HomeEvent.SmartBufferDialogDismissed.
 */
package compose;

import app.card.HomeEvent;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object block;

    /**
     * The runtime type of block must match kind, or invoke throws ClassCastException.
     */
    public DispatchingAction(Object block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.block;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                ((UiEventHandler) obj).onEvent(HomeEvent.SmartBufferDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
