/*
 * The incoming changed value is only checked to be a non-null Number and is otherwise ignored. The
 * forwarded flags are the captured ones with the lowest bit set, passed through
 * updateChangedFlags, so every restart starts from the same base value.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls PelsaRioScreen.bottomButton again with the handler and flags
 * captured from the original call.
 */
public final class ContentLambdaWithFlags implements Function2 {
    public final UiEventHandler modifier;
    public final int flags;

    public ContentLambdaWithFlags(UiEventHandler uiEventHandler, int flags) {
        this.modifier = uiEventHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object updateChangedFlags) {
        ((Number) updateChangedFlags).getClass();
        PelsaRioScreen.bottomButton(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
