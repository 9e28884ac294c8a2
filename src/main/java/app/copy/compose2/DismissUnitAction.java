/*
 * Callback that does nothing when invoked and only returns Unit.
 */
package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissUnitAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
