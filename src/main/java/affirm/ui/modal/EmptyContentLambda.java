/*
 * Composable body that emits nothing, used as the block of CheckoutLambdas.emptyContentLambda.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda implements Function2 {

    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping happens only when the low two changed bits equal 2 and the composer allows it.
        // For example, changed 6 gives 6 & 3 = 2, while changed 1 returns at once.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
