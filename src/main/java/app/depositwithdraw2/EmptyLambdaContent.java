/*
 * Composable body that produces no UI; its only work is to let the composer skip its group when
 * that is allowed.
 */
package app.depositwithdraw2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable body that emits nothing.
 */
public final class EmptyLambdaContent implements Function2 {
    public static final EmptyLambdaContent instance = new EmptyLambdaContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A skip happens only when the low two bits of the changed value equal 2 and the composer
        // can skip. For example, 6 & 3 = 2 skips. Otherwise it returns at once.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
