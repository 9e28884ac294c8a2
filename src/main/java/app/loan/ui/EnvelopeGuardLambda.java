/*
 * Callback whose kind decides between failing and doing nothing: any nonzero kind throws
 * IllegalStateException on every call, while kind 0 simply returns Unit.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnvelopeGuardLambda implements Function0 {
    public final int kind;

    public EnvelopeGuardLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("all values from the envelope callback are null");
        }
        return Unit.INSTANCE;
    }
}
