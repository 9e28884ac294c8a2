/*
 * Binds a result item to a one-argument click function so it fits where a no-argument callback is
 * expected; every invoke calls onClick with the same stored item and returns Unit.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultCallback implements Function0 {
    public final Function1 onClick;
    public final CardTabFenviRixResultItem item;

    public SearchResultCallback(CardTabFenviRixResultItem item, Function1 onClick) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
