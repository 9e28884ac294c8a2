package app.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton. Reuse instance rather than constructing new copies.
 */
public final class ComposableContentLambda implements Function2 {
    public static final ComposableContentLambda instance = new ComposableContentLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Throws ClassCastException if the second argument is not a Number. A null argument throws
        // NullPointerException.
        int changed = ((Number) changedObj).intValue();
        // Empty content: only skip the group when nothing changed and the composer is skipping.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
