package app.shop.merchant;

import app.detail.CardSide;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The type of target must match kind. Kinds 0 and 1 need a Function0, and any other value needs a
 * androidx.compose.runtime.MutableState holding a CardSide.
 */
public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                // Stores getNext() of the current side back into the same holder.
                mutableState.setValue(((CardSide) mutableState.getValue()).getNext());
                return Unit.INSTANCE;
        }
    }
}
