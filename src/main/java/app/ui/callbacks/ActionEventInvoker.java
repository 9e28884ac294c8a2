/*
 * Works the same as the typed view-all callback but is declared as a raw Function0: on each call
 * it builds a view-all click event from the captured action, section origin and index and passes
 * it to the handler.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;
import app.shop.merchant.Section2;

import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionEventInvoker implements Function0 {
    public final Function1<ShopAction, Unit> onResult;
    public final Action action;
    public final Section2 source;
    public final int index;

    public ActionEventInvoker(Function1<? super ShopAction, Unit> onResult, Action action, Section2 source, int index) {
        // The wildcard handler is stored under the narrower type, which works because it only ever
        // receives ShopAction values here.
        this.onResult = (Function1<ShopAction, Unit>) onResult;
        this.action = action;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        onResult.invoke(
                new ShopAction.ViewAllClickAction(
                        this.action,
                        this.source.getShopOriginInfo(),
                        this.index
                )
        );
        return Unit.INSTANCE;
    }
}
