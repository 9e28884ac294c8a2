/*
 * Captures an ActionState, a UiEventHandler and a flags int so that BottomSheetKt.SheetContent can
 * be drawn later from a Composer; the Integer passed to invoke is ignored.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.pelvofen.state.ActionState;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateCallbackLambda implements Function2 {
    public final UiEventHandler callback;
    public final int page;
    public final ActionState state;

    public StateCallbackLambda(ActionState actionState, UiEventHandler uiEventHandler, int i10) {
        this.state = actionState;
        this.callback = uiEventHandler;
        this.page = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ActionState actionState = this.state;
        UiEventHandler uiEventHandler = this.callback;
        // page | 1 supplies the flags, so a page of 2 becomes 3. The state and handler are
        // forwarded unchanged, and the ActionState subtype is not checked here.
        BottomSheetKt.SheetContent(actionState, uiEventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.page | 1));
        return Unit.INSTANCE;
    }
}
