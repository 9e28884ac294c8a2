/*
 * Supplies one shared, stateless composable body through INSTANCE. ComposableSingletons wraps it.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    // Empty content: only skips the group when nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Skips only when the low two bits of the changed argument equal 2 and the composer
        // reports skipping. For example, 6 & 3 = 2 qualifies, but 7 & 3 = 3 does not.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
