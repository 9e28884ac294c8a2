/*
 * Packages a captured action, section and position into a view-all click event and hands it to the
 * given handler each time it is invoked, returning Unit as a no-argument Kotlin function.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;
import app.shop.merchant.Section2;

import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionEventCallback implements Function0<Unit> {
    public final Function1<ShopAction, Unit> onResult;
    public final Action action;
    public final Section2 source;
    public final int index;

    public ActionEventCallback(Function1<? super ShopAction, Unit> onResult, Action action, Section2 source, int index) {
        this.onResult = (Function1<ShopAction, Unit>) onResult;
        this.action = action;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        // The origin info is read from source when invoke runs, not when the callback is built, so
        // it reflects the section at that moment.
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
