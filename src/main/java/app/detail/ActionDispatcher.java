/*
 * Wraps a callback and an AutoPay into a no-argument function. Each invoke reads the AutoPay's
 * action at that moment, hands it to onAction and returns Unit.
 */
package app.detail;

import app.ui2.AutoPay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    public final Function1 onAction;
    public final AutoPay data;

    public ActionDispatcher(Function1 function1, AutoPay autoPay) {
        this.onAction = function1;
        this.data = autoPay;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(this.data.getAction());
        return Unit.INSTANCE;
    }
}
