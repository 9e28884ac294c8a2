/*
 * Zero-argument callback whose behaviour is fixed by variant: 0 returns Unit, and any other value,
 * such as 1 or -1, throws IllegalStateException on every call.
 */
package app.detail;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrowingCallback implements Function0 {
    public final int variant;

    public ThrowingCallback(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("all values from the envelope callback are null");
        }
    }
}
