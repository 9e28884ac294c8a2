/*
 * No-op click callback: invoke only returns Unit.
 */
package app.affirm.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyClickAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
