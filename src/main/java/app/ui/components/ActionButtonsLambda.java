/*
 * Compose restart lambda. invoke casts its second argument to Number only so that null or a
 * non-number fails at once. It then calls PelsaRioScreen.actionButtons again with the captured
 * handler and with the captured flags, lowest bit set, passed through updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsLambda implements Function2 {
    public final UiEventHandler modifier;
    public final int flags;

    public ActionButtonsLambda(UiEventHandler uiEventHandler, int flags) {
        this.modifier = uiEventHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object updateChangedFlags) {
        ((Number) updateChangedFlags).getClass();
        PelsaRioScreen.actionButtons(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
