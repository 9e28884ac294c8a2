/*
 * Zero-argument factory that returns a new StatementsPageState on every invocation.
 */
package app.statements.bindings;

import kotlin.jvm.functions.Function0;

public final class StatementsStateFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StatementsPageState();
    }
}
