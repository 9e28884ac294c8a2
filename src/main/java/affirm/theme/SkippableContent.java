/*
 * Performs the same skip-or-run step as GuardedContent, but around an ordinary typed Function2
 * instead of a ComposableLambda, and returns Unit.
 */
package affirm.theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContent implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public SkippableContent(final Function2<? super Composer, ? super Integer, Unit> content) {
        // The unchecked cast narrows the wildcard type, so invoke can pass a Composer and an
        // Integer straight through.
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Any mask whose low two bits are not 2, such as 0 or 1, runs content even when the
        // composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Integer n2=0;
            content.invoke(composer, n2);
        }
        return Unit.INSTANCE;
    }
}
