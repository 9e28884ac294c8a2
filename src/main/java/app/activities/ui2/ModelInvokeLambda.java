/*
 * Zero-argument callback that passes its captured user activity to a one-argument handler and
 * returns Unit, so one shared handler can be bound to a single activity.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import activity.UserActivity;

public final class ModelInvokeLambda implements Function0 {
    public final Function1 onInvoke;
    public final UserActivity model;

    public ModelInvokeLambda(Function1 function1, UserActivity userActivity) {
        this.onInvoke = function1;
        this.model = userActivity;
    }

    @Override
    public final Object invoke() {
        this.onInvoke.invoke(this.model);
        return Unit.INSTANCE;
    }
}
