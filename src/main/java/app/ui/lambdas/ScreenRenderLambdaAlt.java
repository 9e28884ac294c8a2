/*
 * A Compose lambda that renders VcnUnloadReleaseScreen.ReleaseFundsAmounts for the held loaded
 * unload-release state and event handler.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vcn.unloadrelease.UnloadReleaseState.VcnUnloadReleaseStateLoaded;

public final class ScreenRenderLambdaAlt implements Function2 {
    public final VcnUnloadReleaseStateLoaded builder;
    public final UiEventHandler state;

    public ScreenRenderLambdaAlt(VcnUnloadReleaseStateLoaded unloadReleaseStateLoaded, UiEventHandler uiEventHandler, int i) {
        this.builder = unloadReleaseStateLoaded;
        this.state = uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are derived from the constant 65 instead of the caller's value, which is only
        // checked to be a non-null Integer, so each call passes identical flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        VcnUnloadReleaseScreen.ReleaseFundsAmounts(this.builder, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
