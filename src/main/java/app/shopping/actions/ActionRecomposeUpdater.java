/*
 * Recomposition callback that redraws JaldelinSuccessHeader with the stored page state.
 */
package app.shopping.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.jalrara.JaldelinSuccessPageState;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Recomposition callback that calls JaldelinSuccessHeader again with the captured page state.
 */
public final class ActionRecomposeUpdater implements Function2 {
    public final JaldelinSuccessPageState pageState;
    public final UiEventHandler eventHandler;

    public ActionRecomposeUpdater(JaldelinSuccessPageState jaldelinSuccessPageState, UiEventHandler uiEventHandler, int flags) {
        this.pageState = jaldelinSuccessPageState;
        this.eventHandler = uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value Compose passes in is discarded, and updateChangedFlags always receives
        // the constant 65.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        JaldelinScreenKt.JaldelinSuccessHeader(this.pageState, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
