/*
 * Captures a UiEventHandler, a click function and an int so that ActiveLoanScreen.TopNavBar can be
 * drawn later from a Composer. invoke casts its first argument to Composer, unboxes the Integer
 * second argument and ignores its value, then returns Unit.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionCallbackLambda implements Function2 {
    public final UiEventHandler callback;
    public final Function0 onClick;
    public final int page;

    public ActionCallbackLambda(int i10, UiEventHandler uiEventHandler, Function0 function0) {
        this.onClick = function0;
        this.callback = uiEventHandler;
        this.page = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // page | 1 sets the low bit before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.page | 1);
        UiEventHandler uiEventHandler = this.callback;
        Function0 function0 = this.onClick;
        ActiveLoanScreen.TopNavBar(iUpdateChangedFlags, uiEventHandler, function0, composer);
        return Unit.INSTANCE;
    }
}
