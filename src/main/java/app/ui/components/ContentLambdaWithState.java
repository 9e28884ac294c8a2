/*
 * Compose restart lambda that, on invoke, calls PelsaRioScreen.transferList again with the
 * captured modifier, list and handler, using the supplied Composer. The changed argument is only
 * checked to be a non-null Number. The flags passed on are the captured value with bit 0 set, run
 * through updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWithState implements Function2 {
    public final Modifier modifier;
    public final ImmutableList state;
    public final UiEventHandler content;
    public final int flags;

    public ContentLambdaWithState(Modifier modifier, ImmutableList list, UiEventHandler uiEventHandler, int flags) {
        this.modifier = modifier;
        this.state = list;
        this.content = uiEventHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        ((Number) changedArg).getClass();
        Modifier modifier = this.modifier;
        ImmutableList state = this.state;
        UiEventHandler content = this.content;
        // OR-ing with 1 gives the same result whether or not the captured flags already had that
        // bit set.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PelsaRioScreen.transferList(modifier, state, content, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
