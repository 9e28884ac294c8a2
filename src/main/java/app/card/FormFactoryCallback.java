/*
 * Function0 that returns Unit when built with id 0 and otherwise creates a new PageStateHolder
 * each time it is invoked; it captures no other state.
 */
package app.card;

import app.auth.flow.PageStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FormFactoryCallback implements Function0 {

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
                obj = new PageStateHolder();
            }
        }
        return obj;
    }

    public FormFactoryCallback(int i) {
        this.$r8$classId = i;
    }
}
