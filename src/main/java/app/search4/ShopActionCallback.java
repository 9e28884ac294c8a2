/*
 * Click callback that sends MapSearchAction.ShopShortcutClicked.INSTANCE to the captured onAction
 * and returns Unit.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class ShopActionCallback implements Function0 {

    public final Function1 onAction;

    public ShopActionCallback(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The action carries no per-click data, so every invoke sends the same singleton object.
        MapSearchAction.ShopShortcutClicked action = MapSearchAction.ShopShortcutClicked.INSTANCE;
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
