package app.pelvofen.deeplink3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpTagAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        // Returns Unit with no other effect.
        return Unit.INSTANCE;
    }
}
