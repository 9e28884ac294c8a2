/*
 * Empty composable body kept as one shared instance; its only work is to let the composer skip the
 * group when nothing changed.
 */
package app.ui.singletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ChatComposableLambda implements Function2 {

    public static final ChatComposableLambda INSTANCE = new ChatComposableLambda();

    /**
     * Erased Function2 entry that unboxes the changed flags from any Number and returns Unit.
     */
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing to draw; only skip the group when recomposition allows it
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
