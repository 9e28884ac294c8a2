/*
 * Recomposition callback that redraws ActionButtons with the actions, label and event handler
 * captured when it was built.
 */
package app.shopping.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;

public final class ActionComposeUpdater implements Function2 {
    public final ImmutableList actions;
    public final String label;
    public final UiEventHandler eventHandler;

    public final int flags;

    public ActionComposeUpdater(ImmutableList immutableList, String label, UiEventHandler uiEventHandler, int flags) {
        this.actions = immutableList;
        this.label = label;
        this.eventHandler = uiEventHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read and discarded. The stored flags, with bit 0 forced
        // on, are used instead, so flags of 6 reach updateChangedFlags as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        JaldelinScreenKt.ActionButtons(this.actions, this.label, this.eventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
