/*
 * Captures the top-bar inputs and, on each call, renders the virtual-card top bar with them
 * through the given Composer, returning Unit.
 */
package app.callbacks;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeToggleFunction implements Function2 {
    public final UiEventHandler eventHandler;
    /**
     * Passed to TopBar as its height argument, between the handler and the two boolean flags.
     */
    public final float topBarHeight;
    public final boolean backButton;
    /**
     * Passed as the last boolean to TopBar, after backButton. Both flags are booleans, so swapping
     * them at construction compiles without error.
     */
    public final boolean toggleVisible;

    public ComposeToggleFunction(UiEventHandler uiEventHandler, float f, boolean bl, boolean bl2, int n) {
        this.eventHandler = uiEventHandler;
        this.topBarHeight = f;
        this.backButton = bl;
        this.toggleVisible = bl2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        VirtualCardScreenKt.TopBar(this.eventHandler, this.topBarHeight, this.backButton, this.toggleVisible, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
