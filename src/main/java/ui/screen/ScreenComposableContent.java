/*
 * Empty composable body whose only work is skipping its group when allowed.
 */
package ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScreenComposableContent implements Function2 {

    public static final ScreenComposableContent INSTANCE = new ScreenComposableContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only if the low two flag bits equal 2 and the composer reports skipping; for
        // example, flags 6 (binary 110) qualify and 7 does not.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
