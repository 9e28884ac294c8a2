/*
 * Turns a target object and a kind code into a no-argument callback that returns Unit. Kinds 0 and
 * 1 invoke the target as a Function0. Every other kind casts the target to NsfTransferPresenter
 * and calls handleRelinkResult with true, false and null. If the kind does not match the target's
 * type, the cast throws ClassCastException.
 */
package app.profile;

import app.pelvofen.transfer.NsfTransferPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackOrDismissDialogAction implements Function0 {

    public final int kind;
    public final Object target;

    public CallbackOrDismissDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object ret = null;

        switch (this.kind) {
            case 0: {
                ((Function0) target).invoke();
                ret = Unit.INSTANCE;
            }
            break;
            case 1: {
                ((Function0) target).invoke();
                ret = Unit.INSTANCE;
            }
            break;
            default: {
                ((NsfTransferPresenter) target).handleRelinkResult(
                    true,
                    false,
                    null
                );
                ret = Unit.INSTANCE;
            }
            break;
        }

        return ret;
    }
}
