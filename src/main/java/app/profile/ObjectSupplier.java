/*
 * Kind 0 yields Unit; any other kind yields a newly built ActionState on every invoke, never a
 * shared instance.
 */
package app.profile;

import card.ActionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectSupplier implements Function0 {

    public final int kind;

    public ObjectSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new ActionState();
        }
    }
}
