/*
 * No-argument callback that returns Unit.INSTANCE on every invoke; the stored id selects between
 * two branches that give the same result.
 */
package app.amount.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    public final int id;

    public EmptyLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
