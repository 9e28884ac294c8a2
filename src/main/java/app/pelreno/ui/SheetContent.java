/*
 * Re-runs AtmDialog.INSTANCE.showDialog with the captured UiEventHandler and click callback, using
 * the Composer from invoke's first argument.
 */
package app.pelreno.ui;

import events.UiEventHandler;

import com.eldarix.savings.v2.implementation.atm.ui.AtmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetContent implements Function2 {
    public final Function0 onClick;
    public final UiEventHandler sink;

    public SheetContent(int i, UiEventHandler uiEventHandler, Function0 onClick) {
        this.sink = uiEventHandler;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        // Handler first, then onClick, as showDialog takes them; neither is replaced after
        // construction, so every rerun passes the same pair.
        AtmDialog.INSTANCE.showDialog(this.sink, this.onClick, currentComposer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
