/*
 * Function0 whose invoke takes no action and only returns Unit.INSTANCE.
 */
package app.savings.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    public EmptyCallback() {

    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
