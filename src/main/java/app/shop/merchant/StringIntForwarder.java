/*
 * Passes a String and an Integer to the wrapped action and returns Unit instead of the action's
 * own result.
 */
package app.shop.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringIntForwarder implements Function2 {
    public final Function2 action;

    public StringIntForwarder(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String value = (String) obj;
        ((Number) obj2).intValue();
        // obj2 must be an Integer: the intValue call above accepts any Number, but this cast does
        // not.
        this.action.invoke(value, (Integer) obj2);
        return Unit.INSTANCE;
    }
}
