/*
 * Factory-style callback: a nonzero kind returns a new PageStateHolder on every call, so callers
 * never share one, while kind 0 does nothing and returns Unit.
 */
package app.loan.ui;

import app.callbacks5.PageStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyFactoryLambda implements Function0 {
    public final int kind;

    public EmptyFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            return new PageStateHolder();
        }
        return Unit.INSTANCE;
    }
}
