/*
 * Two-argument callback that turns a string and an integer into a merchant impression action, adds
 * the captured value, and forwards the action to the handler.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringIntEventCallback implements Function2<String, Integer, Unit> {
    public final Function1<ShopAction, Unit> onAction;
    public final int value;

    public StringIntEventCallback(Function1<? super ShopAction, Unit> onAction, int value) {
        this.onAction = (Function1<ShopAction, Unit>) onAction;
        this.value = value;
    }

    @Override
    public final Unit invoke(String obj, Integer obj2) {
        // The action's arguments are in the order string, then captured value, then the call's
        // integer.
        onAction.invoke(new ShopAction.WeeklyObneVikMerchantImpressionAction((String) obj, this.value, ((Number) obj2).intValue()));
        return Unit.INSTANCE;
    }
}
