/*
 * Recomposition callback: each invoke calls CoreJaldelinSuccessScreen with the stored page state
 * and event handler, using the composer that Compose supplies.
 */
package app.shopping.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.jalrara.JaldelinSuccessPageState;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Recomposition callback that calls JaldelinContent again with the captured state, handler and
 * flags.
 */
public final class ActionRecomposeFlagUpdater implements Function2 {
    public final JaldelinSuccessPageState pageState;
    public final UiEventHandler eventHandler;

    public final int flags;

    public ActionRecomposeFlagUpdater(JaldelinSuccessPageState jaldelinSuccessPageState, UiEventHandler uiEventHandler, int flags) {
        this.pageState = jaldelinSuccessPageState;
        this.eventHandler = uiEventHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the stored flags matter here; the changed argument is unboxed and dropped, and bit
        // 0 is set before updateChangedFlags, so flags of 0 become 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        JaldelinScreenKt.CoreJaldelinSuccessScreen(this.pageState, this.eventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
