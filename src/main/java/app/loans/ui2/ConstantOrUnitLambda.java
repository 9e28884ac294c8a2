/*
 * A zero-argument function that returns the boxed Integer 2 when kind is 0, and Unit for any other
 * kind, for example 1.
 */
package app.loans.ui2;

public final class ConstantOrUnitLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ConstantOrUnitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return 2;
            default: return kotlin.Unit.INSTANCE;
        }
    }
}
