/*
 * Renders the SyroRen Screen for a captured SyroRenUiState each time it is invoked with a
 * Composer, with a UiEventHandler and a Function1 click callback.
 */
package app.lambdas;

import syroren.state.SyroRenUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class ActionTriggerInvoker implements Function2 {
    public final SyroRenUiState impression;
    public final UiEventHandler state;
    public final Function1 onClick;

    /**
     * The trailing int is accepted but not kept.
     */
    public ActionTriggerInvoker(SyroRenUiState syroRenUiState, UiEventHandler uiEventHandler, Function1 onClick, int i) {
        this.impression = syroRenUiState;
        this.state = uiEventHandler;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed 65 feeds updateChangedFlags. The Integer argument is unboxed and otherwise
        // unused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        UiEventHandler state = this.state;
        Function1 onClick = this.onClick;
        // Screen takes the UI state, then the handler, then the click callback.
        SyroRenContentKt.Screen(this.impression, state, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
