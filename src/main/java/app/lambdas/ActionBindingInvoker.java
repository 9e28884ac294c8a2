/*
 * Renders SectionContent for a loaded SyroRen page state each time it is invoked with a Composer,
 * passing along a Function1 value callback and a UiEventHandler.
 */
package app.lambdas;

import syroren.state.SyroRenPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class ActionBindingInvoker implements Function2 {
    public final SyroRenPageState.Loaded holder;
    public final Function1 onValue;
    public final UiEventHandler state;

    /**
     * The trailing int is not stored.
     */
    public ActionBindingInvoker(SyroRenPageState.Loaded loaded, Function1 onValue, UiEventHandler uiEventHandler, int i) {
        this.holder = loaded;
        this.onValue = onValue;
        this.state = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is always derived from 513, independent of both the constructor's int and
        // invoke's Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(513);
        Function1 onValue = this.onValue;
        UiEventHandler state = this.state;
        // SectionContent receives the loaded state first, then the callback, then the handler.
        SyroRenContentKt.SectionContent(this.holder, onValue, state, composer, changed);
        return Unit.INSTANCE;
    }
}
