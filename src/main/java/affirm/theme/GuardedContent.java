/*
 * Wraps a composable lambda so that each invoke either skips the current group or runs the lambda,
 * then returns Unit.
 */
package affirm.theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuardedContent implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;


    public GuardedContent(androidx.compose.runtime.internal.ComposableLambda content) {
        this.content = content;

    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer= (Composer) composerArg;
        // Skips only when the low two bits of the changed mask are exactly 2 and the composer
        // reports it is skipping; for example, 6 (binary 110) gives 2, while 3 gives 3 and runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The wrapped lambda always gets changed flags 0, not the incoming mask.
            Integer n2=0;
            content.invoke(composer, n2);
    }
        return Unit.INSTANCE;
    }
}
