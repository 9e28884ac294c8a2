/*
 * Adapts a ComposableLambda into a content slot that takes a composer and flags, and skips itself
 * when Compose reports nothing changed.
 */
package app.loan.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentSlotLambda implements Function2 {
    public final ComposableLambda content;

    public ContentSlotLambda(ComposableLambda content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // nothing changed and the composer may skip: skip the slot content
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer num = 0;
            this.content.invoke(composer, num);
        }
        return Unit.INSTANCE;
    }
}
