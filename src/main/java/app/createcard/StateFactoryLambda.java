/*
 * A callback that returns a new StateHolder seeded with the loading singleton for type 0, and Unit
 * for any other type. Each invoke of type 0 creates a new holder.
 */
package app.createcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFactoryLambda implements Function0 {
    public final int type;

    public StateFactoryLambda(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new StateHolder(CreateCardLoadingState.INSTANCE);
            default:
                return Unit.INSTANCE;
        }
    }
}
