/*
 * All captured values are final and set once by the constructor. Each invoke passes them to
 * TransactionSection unchanged and returns Unit.INSTANCE.
 */
package app.savings.activities;

import androidx.compose.runtime.Composer;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes TransactionSection with the captured arguments; composerArg must be a Composer.
 */
public final class ComposeLambdaIndexed implements Function2 {
    public final int index;
    public final kotlinx.collections.immutable.ImmutableList theme;
    public final UiEventHandler onClick;
    public final Function1 content;
    public final int flags;

    public ComposeLambdaIndexed(int index, kotlinx.collections.immutable.ImmutableList theme, UiEventHandler onClick, Function1 content, int flags) {
        this.index = index;
        this.theme = theme;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The lowest bit of the stored flags is set before updateChangedFlags; for example stored
        // 0 becomes 1 and stored 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Captured values are passed in constructor order, with the Composer and the computed
        // flags appended.
        SavingsActivityComposablesKt.TransactionSection(index, theme, onClick, content, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
