package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import z0.J0_2;
import z0.l_2;

/**
 * Draws TopNavBar from the captured handler and click callback.
 */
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
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        // TopNavBar takes the flags as its first argument and the composer as its last. The flags
        // are the reverse of the constructor order.
        int iUpdateChangedFlags = J0_2.a(this.page | 1);
        UiEventHandler uiEventHandler = this.callback;
        Function0 function0 = this.onClick;
        ActiveLoanScreen.TopNavBar(iUpdateChangedFlags, uiEventHandler, function0, composer);
        return Unit.INSTANCE;
    }
}
