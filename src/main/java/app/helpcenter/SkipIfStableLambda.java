/*
 * A composable body that does nothing. When the changed value's low two bits equal 2 and the
 * Composer reports it may skip, it skips to the end of the current group. In every other case it
 * returns without touching the Composer.
 */
package app.helpcenter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipIfStableLambda implements Function2 {
    public static final SkipIfStableLambda instance = new SkipIfStableLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // For example, a changed value of 6 gives 6 & 3 = 2 and allows the skip. A value of 3 or 1
        // never skips.
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
