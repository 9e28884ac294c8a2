/*
 * A zero-argument function that does nothing and returns Unit.
 */
package app.loans.ui2;

public final class EmptyUnitLambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
