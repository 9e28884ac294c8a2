/*
 * No-op dismiss callback: invoke only returns Unit.
 */
package app.affirm.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyDismissAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
