/*
 * Turns a disclosure item's action into a no-argument callback. invoke reads item.getAction() on
 * every call and passes it to onAction, so the action sent is the one the item holds at that
 * moment, and Unit is returned.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.DisclosureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisclosureActionDispatcher implements Function0 {
    public final Function1 onAction;
    public final DisclosureItem item;

    public DisclosureActionDispatcher(Function1 function1, DisclosureItem disclosureItem) {
        this.onAction = function1;
        this.item = disclosureItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(this.item.getAction());
        return Unit.INSTANCE;
    }
}
