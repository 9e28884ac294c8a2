/*
 * No-op callback: each invoke returns Unit and changes nothing.
 */
package app.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
