/*
 * Holds a handler, an item and a flags value fixed at construction. Each invoke passes the handler
 * and item to ActivityContent and returns Unit.INSTANCE.
 */
package app.savings.activities;

import androidx.compose.runtime.Composer;
import app.callbacks5.PageStateHolder;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes ActivityContent with the captured handler and item; composerArg must be a Composer.
 */
public final class ComposeLambdaItem implements Function2 {
    public final UiEventHandler listener;
    public final PageStateHolder item;
    public final int flags;

    public ComposeLambdaItem(UiEventHandler listener, PageStateHolder item, int flags) {
        this.listener = listener;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Sets bit 1 of the stored flags before updateChangedFlags; for example stored 2 becomes
        // 3, while an odd value is unchanged by the OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SavingsActivityComposablesKt.ActivityContent(listener, item, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
