/*
 * Function0 that returns Unit for $r8$classId 0 and, for any other id, builds a new
 * CardManagementStateHolder on every call, so no holder is shared between invocations.
 */
package app.card;

import app.pelvofen.callbacks.CardManagementStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceFactoryCallback implements Function0 {

    public final int $r8$classId;

    @Override
    public final Object invoke() {
        Object obj;
        switch ($r8$classId) {
            case 0: {
                obj = Unit.INSTANCE;
                break;
            }
            default: {
                obj = new CardManagementStateHolder();
            }
        }
        return obj;
    }

    public ServiceFactoryCallback(int i) {
        this.$r8$classId = i;
    }
}
