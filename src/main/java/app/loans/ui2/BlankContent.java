/*
 * Composable body that emits nothing and returns Unit. It is shared through one INSTANCE and
 * wrapped into a composable lambda by ComposableLambdas.
 */
package app.loans.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BlankContent implements Function2 {
    
    /**
     * It holds no fields, so a single shared instance can serve every caller.
     */
    public static final BlankContent INSTANCE = new BlankContent();
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number)changedArg).intValue() & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        // Whether or not the group was skipped, nothing is drawn.
        return Unit.INSTANCE;
    }
    
    public BlankContent() {
    }
}
