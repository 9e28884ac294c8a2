package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.l_2;

public final class ComposableLambdaContent implements Function2 {
    public static final ComposableLambdaContent INSTANCE = new ComposableLambdaContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Skip the group when the inputs are unchanged and skipping is allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
