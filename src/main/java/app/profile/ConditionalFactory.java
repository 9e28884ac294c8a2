/*
 * Returns Unit for kind 0; for any other kind, each call creates a new StateHolder, so callers
 * never share an instance.
 */
package app.profile;

import app.gardaro.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalFactory implements Function0 {

    public final int kind;

    public ConditionalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new StateHolder<>();
        }
    }
}
