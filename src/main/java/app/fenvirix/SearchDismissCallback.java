/*
 * Binds a result item to a one-argument dismiss function so it fits where a no-argument callback
 * is expected; each invoke calls onDismiss with that same stored item and returns Unit.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchDismissCallback implements Function0 {
    public final Function1 onDismiss;
    public final CardTabFenviRixResultItem item;

    public SearchDismissCallback(CardTabFenviRixResultItem item, Function1 onDismiss) {
        this.onDismiss = onDismiss;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke(this.item);
        return Unit.INSTANCE;
    }
}
