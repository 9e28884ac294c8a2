package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem;
import com.eldarix.card.implementation.search.CardTabFenviRixPage;

import kotlin.jvm.functions.Function1;

/**
 * Sends a clicked result to the page's selectResult. The argument must be a
 * CardTabFenviRixResultItem, or the cast throws.
 */
public final class SearchResultClickCallback implements Function1 {
    public final CardTabFenviRixPage page;

    public SearchResultClickCallback(CardTabFenviRixPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object item) {
        this.page.selectResult$central((CardTabFenviRixResultItem) item);
        return kotlin.Unit.INSTANCE;
    }
}
