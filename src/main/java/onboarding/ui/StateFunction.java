/*
 * With kind 0, creates a ResultStateHolder seeded from the presenter's path message; with any
 * other kind, invokes target as a Function0 and returns Unit.
 */
package onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter;

public final class StateFunction implements Function0 {
    public final Object target;
    public final int kind;

    public StateFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A fresh holder is built on every call, so separate invocations never share
                // state.
                return new ResultStateHolder(((SwipeAndDecidePresenter) target).path.message);
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
